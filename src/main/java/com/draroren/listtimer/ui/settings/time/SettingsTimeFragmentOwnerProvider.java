/*
 * Supplies the fragment it was built with as the owner for view model scoping; invoke returns that
 * same fragment on every call.
 */
package com.draroren.listtimer.ui.settings.time;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsTimeFragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
  final Fragment fragment;

  public SettingsTimeFragmentOwnerProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
    return fragment;
  }
}

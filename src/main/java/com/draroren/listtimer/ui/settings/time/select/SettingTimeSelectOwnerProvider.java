package com.draroren.listtimer.ui.settings.time.select;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment it was built with, so the selection view model is scoped to that fragment;
 * every invoke returns the same instance.
 */
public final class SettingTimeSelectOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
  final Fragment fragment;

  public SettingTimeSelectOwnerProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
    return fragment;
  }
}

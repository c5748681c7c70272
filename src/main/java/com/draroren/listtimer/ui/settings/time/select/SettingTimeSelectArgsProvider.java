/*
 * Supplies a fragment's argument bundle to NavArgsLazy. It throws IllegalStateException when the
 * fragment has no arguments, so parsing never starts from a null bundle.
 */
package com.draroren.listtimer.ui.settings.time.select;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingTimeSelectArgsProvider extends Lambda<Bundle> implements Function0<Bundle> {
  final Fragment fragment;

  public SettingTimeSelectArgsProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Bundle invoke() {
    // Read fresh on each invoke rather than cached here.
    Bundle bundle = fragment.getArguments();
    if(bundle == null) {
      throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
    return bundle;
  }
}

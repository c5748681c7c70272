package com.draroren.listtimer.ui.settings.time.select;

/**
 * Injection entry point that the fragment component provides for SettingTimeSelectFragment.
 */
public interface SettingTimeSelectInjector {
  void inject(SettingTimeSelectFragment uncheckedParamFragment);
}

package com.draroren.listtimer.ui.settings.time;

/**
 * Injection entry point that the fragment component provides for SettingsTimeFragment.
 */
public interface SettingsTimeInjector {
  void inject(SettingsTimeFragment uncheckedParamFragment);
}

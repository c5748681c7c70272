/*
 * SettingsAlarmAutoStopFragment.inject casts its component to this type and calls inject when the
 * fragment first attaches.
 */
package com.draroren.listtimer.ui.settings.stop;

/**
 * Implemented by the Hilt component. SettingsAlarmAutoStopFragment casts its component to this
 * type to inject itself.
 */
public interface SettingsAlarmAutoStopFragmentInjector {
  void inject(SettingsAlarmAutoStopFragment settingsAlarmAutoStopFragment);
}

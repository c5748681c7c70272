/*
 * Called through the cast in SettingsSoundFragment.inject when the fragment first attaches.
 */
package com.draroren.listtimer.ui.settings.sound;

/**
 * Implemented by the Hilt component. SettingsSoundFragment casts its component to this type to
 * inject itself.
 */
public interface SettingsSoundFragmentInjector {
  void inject(SettingsSoundFragment settingsSoundFragment);
}

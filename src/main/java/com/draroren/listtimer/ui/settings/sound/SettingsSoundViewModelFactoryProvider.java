/*
 * Static creation point for SettingsSoundViewModelFactory, whose constructor is package-private.
 * It passes both providers through unchanged.
 */
package com.draroren.listtimer.ui.settings.sound;

import com.draroren.listtimer.audio.SoundPlayerImpl;
import com.draroren.listtimer.preferences.TimerRepository;

import javax.inject.Provider;

public final class SettingsSoundViewModelFactoryProvider {

  public static SettingsSoundViewModelFactory newInstance(
      Provider<TimerRepository> timerRepositoryProvider, Provider<SoundPlayerImpl> soundPlayerProvider) {
    return new SettingsSoundViewModelFactory(timerRepositoryProvider, soundPlayerProvider);
  }
}

package com.draroren.listtimer.ui.settings.sound;

import com.draroren.listtimer.audio.SoundPlayerImpl;
import com.draroren.listtimer.preferences.TimerRepository;

public final class SettingsSoundViewModelFactoryProvider {

  public static SettingsSoundViewModelFactory newInstance(
      f.a.a<TimerRepository> timerRepositoryProvider, f.a.a<SoundPlayerImpl> soundPlayerProvider) {
    return new SettingsSoundViewModelFactory(timerRepositoryProvider, soundPlayerProvider);
  }
}

package com.draroren.listtimer.ui.settings.time.select;

import com.draroren.listtimer.preferences.TimerRepository;

import javax.inject.Provider;

public final class SettingsTimeSelectViewModelFactory {

  public static SettingsTimeSelectViewModel2 newInstance(
      Provider<TimerRepository> timerRepositoryProvider) {
    return new SettingsTimeSelectViewModel2(timerRepositoryProvider);
  }
}

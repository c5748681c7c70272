package com.draroren.listtimer.ui.settings.time.select;

import com.draroren.listtimer.preferences.TimerRepository;

public final class SettingsTimeSelectViewModelFactory {

  public static SettingsTimeSelectViewModel2 newInstance(
      f.a.a<TimerRepository> timerRepositoryProvider) {
    return new SettingsTimeSelectViewModel2(timerRepositoryProvider);
  }
}

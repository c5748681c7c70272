package com.draroren.listtimer.ui.settings.stop;

import com.draroren.listtimer.preferences.TimerRepository;

public final class SettingsAlarmAutoStopViewModelFactoryProvider {

  public static SettingsAlarmAutoStopViewModelFactory newInstance(
      f.a.a<TimerRepository> timerRepositoryProvider) {
    return new SettingsAlarmAutoStopViewModelFactory(timerRepositoryProvider);
  }
}

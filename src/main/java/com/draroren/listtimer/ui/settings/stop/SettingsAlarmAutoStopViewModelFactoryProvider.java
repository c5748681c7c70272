/*
 * Builds a SettingsAlarmAutoStopViewModelFactory, handing it the TimerRepository provider as it
 * is, so the repository is not fetched here.
 */
package com.draroren.listtimer.ui.settings.stop;

import com.draroren.listtimer.preferences.TimerRepository;

import javax.inject.Provider;

public final class SettingsAlarmAutoStopViewModelFactoryProvider {

  public static SettingsAlarmAutoStopViewModelFactory newInstance(
      Provider<TimerRepository> timerRepositoryProvider) {
    return new SettingsAlarmAutoStopViewModelFactory(timerRepositoryProvider);
  }
}

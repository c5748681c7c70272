/*
 * Static entry that builds the time-select view model factory, whose constructor is
 * package-private, from the repository provider.
 */
package com.draroren.listtimer.ui.settings.time.select;

import com.draroren.listtimer.preferences.TimerRepository;

import javax.inject.Provider;

public final class SettingsTimeSelectViewModelFactoryProvider {

  public static SettingsTimeSelectViewModelFactory newInstance(
      Provider<TimerRepository> timerRepositoryProvider) {
    return new SettingsTimeSelectViewModelFactory(timerRepositoryProvider);
  }
}

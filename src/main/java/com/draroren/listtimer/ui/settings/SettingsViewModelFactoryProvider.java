/*
 * Offers a static newInstance that wraps a TimerRepository provider in a SettingsViewModelFactory.
 * get() always throws UnsupportedOperationException, so factories come only from newInstance.
 */
package com.draroren.listtimer.ui.settings;

import com.draroren.listtimer.preferences.TimerRepository;

import javax.inject.Provider;

public final class SettingsViewModelFactoryProvider implements Provider {

  public static SettingsViewModelFactory newInstance(
      Provider<TimerRepository> timerRepositoryProvider) {
    return new SettingsViewModelFactory(timerRepositoryProvider);
  }

  @Override
  public Object get() {
    throw new UnsupportedOperationException();
  }
}

/*
 * Static creation point that wraps a TimerRepository provider in a new
 * SettingsTimeViewModelFactory; every call returns a fresh instance.
 */
package com.draroren.listtimer.ui.settings.time;

import com.draroren.listtimer.preferences.TimerRepository;

import javax.inject.Provider;

public final class SettingsTimeViewModelFactory_Factory {
  public static SettingsTimeViewModelFactory create(Provider<TimerRepository> preferencesStorageProvider) {
    return new SettingsTimeViewModelFactory(preferencesStorageProvider);
  }
}

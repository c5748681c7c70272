/*
 * Creates SettingsTimeViewModel for Hilt's view model factory. Each create call pulls a
 * TimerRepository from the provider and passes it to a new view model.
 */
package com.draroren.listtimer.ui.settings.time;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.draroren.listtimer.preferences.TimerRepository;

import javax.inject.Provider;

public final class SettingsTimeViewModelFactory implements ViewModelAssistedFactory<SettingsTimeViewModel> {
  private final Provider<TimerRepository> preferencesStorageProvider;

  SettingsTimeViewModelFactory(Provider<TimerRepository> preferencesStorageProvider) {
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public SettingsTimeViewModel create(SavedStateHandle handle) {
    // The repository is fetched from the provider at creation time, not when this factory is
    // built.
    return new SettingsTimeViewModel(preferencesStorageProvider.get());
  }
}

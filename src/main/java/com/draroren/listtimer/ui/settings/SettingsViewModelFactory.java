/*
 * Builds SettingsViewModel instances for the ViewModel machinery, taking a TimerRepository from
 * the injected provider each time one is created.
 */
package com.draroren.listtimer.ui.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.draroren.listtimer.preferences.TimerRepository;

import javax.inject.Provider;

public final class SettingsViewModelFactory implements ViewModelAssistedFactory<SettingsViewModel> {
    private final Provider<TimerRepository> timerRepositoryProvider;

    SettingsViewModelFactory(Provider<TimerRepository> timerRepositoryProvider) {
        this.timerRepositoryProvider = timerRepositoryProvider;
    }

    @Override
    public SettingsViewModel create(SavedStateHandle handle) {
        // The provider is called on every create, so whether ViewModels share one repository
        // depends on its scope. The SavedStateHandle is not used.
        return new SettingsViewModel(timerRepositoryProvider.get());
    }
}

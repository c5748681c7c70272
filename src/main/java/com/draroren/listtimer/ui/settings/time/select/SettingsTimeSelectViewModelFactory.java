/*
 * Builds SettingsTimeSelectViewModel from a TimerRepository provider, asking the provider once per
 * create call.
 */
package com.draroren.listtimer.ui.settings.time.select;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.draroren.listtimer.preferences.TimerRepository;

import javax.inject.Provider;

/**
 * The assisted factory of SettingsTimeSelectViewModel.
 */
public final class SettingsTimeSelectViewModelFactory implements ViewModelAssistedFactory<SettingsTimeSelectViewModel> {
    private final Provider<TimerRepository> timerRepositoryProvider;

    /**
     * Package-private; instances come from SettingsTimeSelectViewModelFactoryProvider.newInstance.
     */
    SettingsTimeSelectViewModelFactory(Provider<TimerRepository> timerRepositoryProvider) {
        this.timerRepositoryProvider = timerRepositoryProvider;
    }

    @Override
    public SettingsTimeSelectViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is ignored; the view model receives only the repository.
        return new SettingsTimeSelectViewModel(timerRepositoryProvider.get());
    }
}

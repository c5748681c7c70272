package com.draroren.listtimer.ui.settings.time.select;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.draroren.listtimer.preferences.TimerRepository;

import javax.inject.Provider;

/**
 * The assisted factory of SettingsTimeSelectViewModel, under the name AppComponent gives it.
 */
public final class SettingsTimeSelectViewModel2 implements ViewModelAssistedFactory<SettingsTimeSelectViewModel> {
    private final Provider<TimerRepository> timerRepositoryProvider;

    SettingsTimeSelectViewModel2(Provider<TimerRepository> timerRepositoryProvider) {
        this.timerRepositoryProvider = timerRepositoryProvider;
    }

    @Override
    public SettingsTimeSelectViewModel create(SavedStateHandle handle) {
        return new SettingsTimeSelectViewModel(timerRepositoryProvider.get());
    }
}

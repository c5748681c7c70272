package com.draroren.listtimer.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import com.draroren.listtimer.preferences.TimerRepository;

public final class SettingsViewModelFactory implements c.m.a.b_2<SettingsViewModel> {
    private final f.a.a<TimerRepository> timerRepositoryProvider;

    SettingsViewModelFactory(f.a.a<TimerRepository> timerRepositoryProvider) {
        this.timerRepositoryProvider = timerRepositoryProvider;
    }

    @Override
    public SettingsViewModel a(SavedStateHandle handle) {
        // The handle is not used. Each call takes a fresh repository from the provider.
        return new SettingsViewModel(timerRepositoryProvider.get());
    }
}

package com.draroren.listtimer.ui.settings;

import androidx.lifecycle.j0;

import com.draroren.listtimer.preferences.TimerRepository;

public final class SettingsViewModelFactory implements c.m.a.b_2<SettingsViewModel> {
    private final f.a.a<TimerRepository> timerRepositoryProvider;

    SettingsViewModelFactory(f.a.a<TimerRepository> timerRepositoryProvider) {
        this.timerRepositoryProvider = timerRepositoryProvider;
    }

    @Override
    public SettingsViewModel a(j0 handle) {
        // The handle is not used. Each call takes a fresh repository from the provider.
        return new SettingsViewModel(timerRepositoryProvider.get());
    }
}

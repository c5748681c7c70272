package com.draroren.listtimer.ui.settings.time.select;

import androidx.lifecycle.SavedStateHandle;

import com.draroren.listtimer.preferences.TimerRepository;

/**
 * The assisted factory of SettingsTimeSelectViewModel, under the name AppComponent gives it.
 */
public final class SettingsTimeSelectViewModel2 implements c.m.a.b_2<SettingsTimeSelectViewModel> {
    private final f.a.a<TimerRepository> timerRepositoryProvider;

    SettingsTimeSelectViewModel2(f.a.a<TimerRepository> timerRepositoryProvider) {
        this.timerRepositoryProvider = timerRepositoryProvider;
    }

    @Override
    public SettingsTimeSelectViewModel a(SavedStateHandle handle) {
        return new SettingsTimeSelectViewModel(timerRepositoryProvider.get());
    }
}

package com.draroren.listtimer.ui.settings.stop;

import androidx.lifecycle.SavedStateHandle;

import com.draroren.listtimer.preferences.TimerRepository;

public final class SettingsAlarmAutoStopViewModelFactory implements c.m.a.b_2<SettingsAlarmAutoStopViewModel> {
    private final f.a.a<TimerRepository> timerRepositoryProvider;

    SettingsAlarmAutoStopViewModelFactory(f.a.a<TimerRepository> timerRepositoryProvider) {
        this.timerRepositoryProvider = timerRepositoryProvider;
    }

    @Override
    public SettingsAlarmAutoStopViewModel a(SavedStateHandle handle) {
        return new SettingsAlarmAutoStopViewModel(timerRepositoryProvider.get());
    }
}

package com.draroren.listtimer.ui.list;

import androidx.lifecycle.SavedStateHandle;

import com.draroren.listtimer.preferences.TimerRepository;

public final class TimerListViewModelFactory implements c.m.a.b_2<TimerListViewModel> {
    private final f.a.a<TimerRepository> timerRepositoryProvider;

    TimerListViewModelFactory(f.a.a<TimerRepository> timerRepositoryProvider) {
        this.timerRepositoryProvider = timerRepositoryProvider;
    }

    @Override
    public TimerListViewModel a(SavedStateHandle handle) {
        // The handle is not used. A repository is taken from the provider on every call, not once
        // at construction.
        return new TimerListViewModel(timerRepositoryProvider.get());
    }
}

/*
 * Builds TimerListViewModel instances for the ViewModel machinery, taking a TimerRepository from
 * the injected provider each time one is created.
 */
package com.draroren.listtimer.ui.list;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.draroren.listtimer.preferences.TimerRepository;

import javax.inject.Provider;

public final class TimerListViewModelFactory implements ViewModelAssistedFactory<TimerListViewModel> {
    private final Provider<TimerRepository> timerRepositoryProvider;

    TimerListViewModelFactory(Provider<TimerRepository> timerRepositoryProvider) {
        this.timerRepositoryProvider = timerRepositoryProvider;
    }

    @Override
    public TimerListViewModel create(SavedStateHandle handle) {
        // The provider is called on every create, so whether ViewModels share one repository
        // depends on the provider's scope. The SavedStateHandle is not used.
        return new TimerListViewModel(timerRepositoryProvider.get());
    }
}

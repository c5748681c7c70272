/*
 * Creates SettingsAlarmAutoStopViewModel for Hilt's view model factory, fetching a repository from
 * the provider on every create call.
 */
package com.draroren.listtimer.ui.settings.stop;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.draroren.listtimer.preferences.TimerRepository;

import javax.inject.Provider;

public final class SettingsAlarmAutoStopViewModelFactory implements ViewModelAssistedFactory<SettingsAlarmAutoStopViewModel> {
    private final Provider<TimerRepository> timerRepositoryProvider;

    /**
     * Package-private; instances are built through SettingsAlarmAutoStopViewModelFactoryProvider.
     */
    SettingsAlarmAutoStopViewModelFactory(Provider<TimerRepository> timerRepositoryProvider) {
        this.timerRepositoryProvider = timerRepositoryProvider;
    }

    @Override
    public SettingsAlarmAutoStopViewModel create(SavedStateHandle handle) {
        // The saved-state handle goes unused; only the repository is passed.
        return new SettingsAlarmAutoStopViewModel(timerRepositoryProvider.get());
    }
}

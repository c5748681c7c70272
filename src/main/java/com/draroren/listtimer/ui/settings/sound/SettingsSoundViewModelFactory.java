/*
 * Builds SettingsSoundViewModel for Hilt's view model factory from two providers. Every create
 * call asks both providers again, so each view model gets whatever instances they hand out at that
 * moment.
 */
package com.draroren.listtimer.ui.settings.sound;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.draroren.listtimer.audio.SoundPlayerImpl;
import com.draroren.listtimer.preferences.TimerRepository;

import javax.inject.Provider;

public final class SettingsSoundViewModelFactory implements ViewModelAssistedFactory<SettingsSoundViewModel> {
    private final Provider<TimerRepository> timerRepositoryProvider;

    private final Provider<SoundPlayerImpl> soundPlayerProvider;

    /**
     * Package-private: instances come from SettingsSoundViewModelFactoryProvider.newInstance.
     */
    SettingsSoundViewModelFactory(Provider<TimerRepository> timerRepositoryProvider,
            Provider<SoundPlayerImpl> soundPlayerProvider) {
        this.timerRepositoryProvider = timerRepositoryProvider;
        this.soundPlayerProvider = soundPlayerProvider;
    }

    @Override
    public SettingsSoundViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on; the view model takes only the repository and the
        // player.
        return new SettingsSoundViewModel(timerRepositoryProvider.get(), soundPlayerProvider.get());
    }
}

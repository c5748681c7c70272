package com.draroren.listtimer.ui.settings.sound;

import androidx.lifecycle.SavedStateHandle;

import com.draroren.listtimer.audio.SoundPlayerImpl;
import com.draroren.listtimer.preferences.TimerRepository;

public final class SettingsSoundViewModelFactory implements c.m.a.b_2<SettingsSoundViewModel> {
    private final f.a.a<TimerRepository> timerRepositoryProvider;

    private final f.a.a<SoundPlayerImpl> soundPlayerProvider;

    SettingsSoundViewModelFactory(f.a.a<TimerRepository> timerRepositoryProvider,
            f.a.a<SoundPlayerImpl> soundPlayerProvider) {
        this.timerRepositoryProvider = timerRepositoryProvider;
        this.soundPlayerProvider = soundPlayerProvider;
    }

    @Override
    public SettingsSoundViewModel a(SavedStateHandle handle) {
        return new SettingsSoundViewModel(timerRepositoryProvider.get(), soundPlayerProvider.get());
    }
}

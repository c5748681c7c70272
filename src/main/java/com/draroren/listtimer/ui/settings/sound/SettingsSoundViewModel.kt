/*
 * Backs the alarm sound picker: it lists every Sound constant and mirrors the stored choice as
 * LiveData. Selecting a sound saves it and previews it through the SoundPlayer, and that player is
 * stopped when the ViewModel is cleared.
 */
package com.draroren.listtimer.ui.settings.sound

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.draroren.listtimer.audio.SoundPlayer
import com.draroren.listtimer.interval.Sound
import com.draroren.listtimer.preferences.TimerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsSoundViewModel(
    private val preferencesStorage: TimerRepository,
    private var mediaHelper: SoundPlayer,
) : ViewModel() {
    val sounds = Sound.values()
    val selectedSound = preferencesStorage.observeTimerSound().asLiveData()

    override fun onCleared() {
        super.onCleared()
        // This keeps a preview from playing on after the ViewModel is gone.
        mediaHelper.stop()
    }

    fun select(sound: Sound) {
        viewModelScope.launch(Dispatchers.IO) {
            preferencesStorage.updateTimer(sound)
            // Saving and previewing run in order in one IO coroutine, so the preview starts only
            // after updateTimer returns.
            mediaHelper.play(sound, null, false)
            mediaHelper.restart()
        }
    }
}

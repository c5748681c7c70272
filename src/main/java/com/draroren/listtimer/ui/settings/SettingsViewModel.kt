/*
 * Exposes the stored vibrator, volume and alarm auto-stop settings as LiveData converted from the
 * repository's flows. It writes vibrator and volume changes back through the repository on the IO
 * dispatcher.
 */
package com.draroren.listtimer.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.draroren.listtimer.preferences.TimerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val preferencesStorage: TimerRepository,
) : ViewModel() {
    val vibratorSwitch = preferencesStorage.observeVibratorEnabled().asLiveData()
    val alarmVolume = preferencesStorage.observeVolume().asLiveData()
    val autoStop = preferencesStorage.observeAlarmAutoStopSeconds().asLiveData()

    fun onChangedVibratorSwitch(enabled: Boolean) {
        // The write runs in viewModelScope and does not touch vibratorSwitch directly, so the
        // switch shows a new value only when the observed flow emits one.
        viewModelScope.launch(Dispatchers.IO) {
            preferencesStorage.setEnabled(enabled)
        }
    }

    fun setAlarmVolume(volume: Float) {
        viewModelScope.launch(Dispatchers.IO) {
            preferencesStorage.setVolume(volume)
        }
    }
}

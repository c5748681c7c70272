/*
 * Backs the alarm auto-stop picker: it offers fixed second counts, mirrors the stored value as
 * LiveData and saves a chosen value on the IO dispatcher.
 */
package com.draroren.listtimer.ui.settings.stop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.draroren.listtimer.preferences.TimerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsAlarmAutoStopViewModel(
    private val preferencesStorage: TimerRepository,
) : ViewModel() {
    /**
     * This yields 1, 2, …, 60 followed by 0, which is 61 entries with 0 listed last.
     */
    val options = (1..60) + listOf(0)
    val autoStop  = preferencesStorage.observeAlarmAutoStopSeconds().asLiveData()
    fun select(value: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            preferencesStorage.setAlarmAutoStopSeconds(value)
        }
    }
}

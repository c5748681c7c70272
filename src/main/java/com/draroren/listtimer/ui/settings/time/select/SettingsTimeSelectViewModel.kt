/*
 * Backs the time picker for a timer entry: it mirrors the stored entry as LiveData, sets one
 * position's value on it and saves the entry on the IO dispatcher.
 */
package com.draroren.listtimer.ui.settings.time.select

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.draroren.listtimer.interval.TimerInterval
import com.draroren.listtimer.preferences.TimerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsTimeSelectViewModel(
    private val preferencesStorage: TimerRepository,
) : ViewModel() {
    val timerInterval = preferencesStorage.observeEntries().asLiveData()

    fun select(position: TimerInterval.Position, value: Int) {
        // Until the LiveData has received its first value, a selection is ignored and nothing is
        // saved.
        val timerInterval = timerInterval.value ?: return
        // The object held by the LiveData is passed to insertEntry after this call, and no new
        // LiveData value is posted here.
        timerInterval.setValue(position, value)
        viewModelScope.launch(Dispatchers.IO) {
            preferencesStorage.insertEntry(timerInterval)
        }
    }
}

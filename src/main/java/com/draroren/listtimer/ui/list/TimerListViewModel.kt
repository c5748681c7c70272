/*
 * Exposes the repository's stored entries as LiveData, which TimerListFragment observes to build
 * its rows.
 */
package com.draroren.listtimer.ui.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.draroren.listtimer.preferences.TimerRepository

class TimerListViewModel(
    preferencesStorage: TimerRepository
) : ViewModel() {
    /** 設定された時間 **/
    val timerInterval = preferencesStorage.observeEntries().asLiveData()
}

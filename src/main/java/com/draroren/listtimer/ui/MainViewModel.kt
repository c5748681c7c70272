/*
 * Holds the timer screen's UI state: it exposes stored preference flows as LiveData, one-shot
 * events for user actions, and formatted texts and a progress percent taken from the current
 * TimerService.TimerState. The state is pushed in from outside through setTimerState. A forever
 * observer reacts to each new state, and timerLabelRes maps that state to a pause or resume label.
 * updateDisplays reads the same state on demand to refresh the end time, the remaining text and
 * the progress, so it depends on setTimerState having supplied a state first. Preference writes
 * run on Dispatchers.IO inside viewModelScope.
 */
package com.draroren.listtimer.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.draroren.listtimer.format.TimeFormatter
import com.draroren.listtimer.preferences.TimerRepository
import com.draroren.listtimer.service.TimerService
import common.lifecycle.event.LiveEvent as a
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

@Suppress("LiftReturnOrAssignment")
class MainViewModel(
    private val preferencesStorage: TimerRepository
) : ViewModel() {
    /** 設定された時間 **/
    val timerConfig = preferencesStorage.observeEntries().asLiveData()

    /**
     * Starts with Unit, so an observer receives a value as soon as it attaches; updateDisplays
     * sets it again on each refresh.
     */
    private val _readyEvent = MutableLiveData(Unit)
    val readyEvent: LiveData<Unit> get() = _readyEvent

    /** 設定された時間を分で表示 **/
    private val _minutesEvent = a<Int>()
    val minutesEvent: LiveData<Int> get() = _minutesEvent

    private val _startEvent = a<Unit>()
    val startEvent: LiveData<Unit> get() = _startEvent

    /**
     * Stays null until setTimerState is called; until then updateDisplays and pauseOrResume fall
     * to their else branches.
     */
    private val timerState: MutableLiveData<TimerService.TimerState> = MutableLiveData()

    /** タイマーロゴを一時停止・再開を判定 **/
    val timerLabelRes: LiveData<Int?> = Transformations.map(timerState, TimerLabelMapper())

    /** 設定秒数を整形した時間 **/
    var formattedTime = ""

    private val _pauseEvent = a<Unit>()
    val pauseEvent: LiveData<Unit> get() = _pauseEvent
    private val _resumeEvent = a<Unit>()
    val resumeEvent: LiveData<Unit> get() = _resumeEvent
    /** シークバー値 **/
    private val _progressEvent = a<Int>()
    val progressEvent: LiveData<Int> get() = _progressEvent
    private val _resetEvent = a<Unit>()
    val resetEvent: LiveData<Unit> get() = _resetEvent
    private val _doneEvent = a<Unit>()
    val doneEvent: LiveData<Unit> get() = _doneEvent
    private val _timeUpEvent = a<Unit>()
    val timeUpEvent: LiveData<Unit> get() = _timeUpEvent
    private val _finishedEvent = a<Unit>()
    val finishedEvent: LiveData<Unit> get() = _finishedEvent

    /**
     * The Initial and Dismissed branches are empty, so those states change nothing here.
     */
    private val stateObserver = Observer<TimerService.TimerState> { state ->
        when (state) {
            is TimerService.TimerState.Initial -> {
            }

            is TimerService.TimerState.Running -> {
                // Emits 0 on minutesEvent whenever the timer runs or pauses, replacing any minutes
                // sent earlier by selectMinutes.
                _minutesEvent.value = 0
                val cal = Calendar.getInstance()
                // Calendar is lenient by default, so seconds above 59 roll over into minutes and
                // hours; for example, 3725 seconds lands on the calendar as 1:02:05.
                cal.set(0, 0, 0, 0, 0, state.seconds)
                formattedTime = TimeFormatter.formatDuration(cal.timeInMillis)
            }

            is TimerService.TimerState.Paused -> {
                _minutesEvent.value = 0
            }

            is TimerService.TimerState.Cancelled -> {
                _resetEvent.value = Unit
            }

            is TimerService.TimerState.Alarming -> {
                _finishedEvent.value = Unit
            }

            is TimerService.TimerState.Dismissed -> {
            }
        }
    }

    /** エンドタイム **/
    private val _endTimeText = MutableLiveData<String>()
    val endTimeText: LiveData<String> get() = _endTimeText

    /** 残り時間 **/
    private val _remainingText = MutableLiveData<String>()
    val remainingText: LiveData<String> get() = _remainingText
    private val _progressPercent = MutableLiveData<Int>()
    val progressPercent: LiveData<Int> get() = _progressPercent

    /** サウンドが有効 **/
    val soundEnabled = preferencesStorage.observeRepeat().asLiveData()

    /** 時間で選択項目 **/
    private val _selectedIndex = MutableLiveData(0)
    val selectedIndex: LiveData<Int> get() = _selectedIndex

    /** リピートイベント **/
    private val _repeatEvent = a<Boolean>()
    val repeatEvent: LiveData<Boolean> get() = _repeatEvent
    /** リピートボタン **/
    val repeatEnabled = preferencesStorage.observeFirstTipDone().asLiveData()
    /** 再生終了時間 **/
    val durationMillis = preferencesStorage.observeEndTime().asLiveData()

    init {
        // timerState has no lifecycle owner here, so it is observed forever; onCleared removes the
        // observer so it does not outlive this view model.
        timerState.observeForever(stateObserver)
    }

    fun selectMinutes(minutes: Int) {
        _minutesEvent.value = minutes
    }

    fun requestStart() {
        _startEvent.value = Unit
    }

    fun pauseOrResume() {
        // Any other state, including null before the first setTimerState, leaves both events
        // untouched.
        when (timerState.value) {
            is TimerService.TimerState.Running -> _pauseEvent.value = Unit
            is TimerService.TimerState.Paused -> _resumeEvent.value = Unit
            else -> {}
        }
    }

    fun requestReset() {
        _resetEvent.value = Unit
    }

    fun onClickRepeatButton() {
        // The repository call runs off the main thread, so the result goes out with postValue,
        // because setting value directly from an IO thread would throw.
        viewModelScope.launch(Dispatchers.IO) {
            val running = preferencesStorage.toggleRepeat()
            _repeatEvent.postValue(running)
        }
    }

    fun onRemainingChanged(remainingSeconds: Int) {
        // Zero or a negative count means time is up: 45 emits 45 on progressEvent, while 0 emits
        // only timeUpEvent.
        if (remainingSeconds <= 0) {
            _timeUpEvent.value = Unit
        } else {
            _progressEvent.value = remainingSeconds
        }
    }

    fun setTimerState(state: TimerService.TimerState) {
        timerState.value = state
    }

    fun updateRemainingText(endTime: Long) {
        _remainingText.value = TimeFormatter.formatEndTime(endTime)
    }

    fun setSelectedIndex(index: Int) {
        _selectedIndex.value = index
    }

    fun shownDoneDialog() {
        viewModelScope.launch(Dispatchers.IO) {
            // Writing 0L clears the stored end time once the done dialog has been shown.
            preferencesStorage.setEndTime(0L)
        }
    }

    fun requestDone() {
        _doneEvent.value = Unit
    }

    fun updateDisplays() {
        _readyEvent.value = Unit
        val state = timerState.value

        // For Paused the end is projected as now plus the stored remaining millis, since a paused
        // state carries no absolute end time.
        val endTime = when (state) {
            is TimerService.TimerState.Running -> TimeFormatter.formatRemaining(state.endTime)
            is TimerService.TimerState.Paused -> TimeFormatter.formatRemaining(System.currentTimeMillis() + state.remainingMillis)
            is TimerService.TimerState.Alarming -> "00:00"
            else -> {
                ""
            }
        }
        _endTimeText.value = endTime


        // Covers the same cases as the end time text, except that Initial gives "00:00" instead of
        // an empty string.
        val remainingSeconds = when (state) {
            is TimerService.TimerState.Initial -> "00:00"
            is TimerService.TimerState.Running -> TimeFormatter.formatEndTime(state.endTime)
            is TimerService.TimerState.Paused -> TimeFormatter.formatEndTime(System.currentTimeMillis() + state.remainingMillis)
            is TimerService.TimerState.Alarming -> TimeFormatter.formatEndTime(state.endTime)
            else -> {
                ""
            }
        }
        this._remainingText.value = remainingSeconds

        // Uses integer math: with 300 seconds and 120 remaining, the result is 100 - 12000 / 300 =
        // 60. Paused republishes the last percent, so the bar freezes, and it stays null if
        // nothing has been published yet.
        val progress = when (state) {
            is TimerService.TimerState.Running -> (100 - TimeFormatter.remainingSeconds(state.endTime) * 100 / state.seconds)
            is TimerService.TimerState.Paused -> _progressPercent.value
            is TimerService.TimerState.Alarming -> 100
            else -> {
                0
            }
        }
        _progressPercent.value = progress
    }

    fun doneFirstTips() {
        viewModelScope.launch(Dispatchers.IO) {
            preferencesStorage.setFirstTipDone()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the observeForever call in init.
        timerState.removeObserver(stateObserver)
    }
}

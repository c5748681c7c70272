/*
 * Runs a countdown timer as an Android service. A start command computes an end time and registers
 * an AlarmManager alarm clock whose PendingIntent sends an end action back to this same service,
 * which then sounds the alarm and, in repeat mode, schedules the next round. Start, pause, resume
 * and end handling share endTimeMillis, pausedAtMillis and timerSeconds, and each publishes its
 * result through the TimerState LiveData that bound clients read via LocalBinder. A 100 ms Timer
 * keeps the ongoing notification in step while running. Preference flows are observed from
 * onCreate to onDestroy and copied into plain fields read when an alarm fires.
 */
package com.draroren.listtimer.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import com.draroren.listtimer.R
import com.draroren.listtimer.audio.NotificationFactory
import com.draroren.listtimer.audio.SoundPlayer
import com.draroren.listtimer.format.TimeFormatter
import com.draroren.listtimer.interval.Sound
import com.draroren.listtimer.preferences.MainPreferencesStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class TimerService : BaseTimerService() {

    lateinit var notificationHelper: NotificationFactory

    lateinit var preferencesStorage: MainPreferencesStorage

    lateinit var mediaHelper: SoundPlayer
    private lateinit var alarmManager: AlarmManager
    private lateinit var alarmPendingIntent: PendingIntent
    private var vibrator: Vibrator? = null

    /**
     * Length of one round in seconds, from the start intent; repeat mode adds it to endTimeMillis
     * for each new round.
     */
    private var timerSeconds: Int = 0
    /**
     * Wall-clock epoch millis at which the current round ends; the alarm clock, the notification
     * text and the pause arithmetic all derive from it.
     */
    private var endTimeMillis: Long = 0
    /**
     * Wall-clock millis of the last pause; scheduleAlarmClock zeroes it, so resume is only
     * meaningful right after pause.
     */
    private var pausedAtMillis: Long = 0

    private var isRepeat: Boolean = false
    private lateinit var isRepeatLiveData: LiveData<Boolean>

    /**
     * LiveData values are set on the main thread, so work arriving on Timer threads is relaunched
     * here; backgroundScope is only used for the preferences write.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val tickTimer = Timer()

    // Runs every 100 ms: refreshes the notification while running and emits a tick event
    private val tickTask: TimerTask.() -> Unit = {
        mainScope.launch {
            if (state.value is TimerState.Running) {
                refreshNotification()
            }
            // Posted on every tick, about ten times a second, whatever the state.
            stopEvent.postValue(Unit)
        }
    }

    private var autoStopTimer = Timer()
    /**
     * Runs on autoStopTimer's own thread, so it hops to mainScope before touching state.
     */
    private val autoStopTask: TimerTask.() -> Unit = {
        autoStopTimer.cancel()
        mainScope.launch {
            stopAlarm()
        }
    }

    private val stopEvent = common.lifecycle.event.LiveEvent<Unit>()

    private val state = MutableLiveData<TimerState>(TimerState.Initial)

    /**
     * Rounds that have ended since the last ACTION_START, which resets it to 0.
     */
    private val stopCount = MutableLiveData(0)

    private val repeatObserver = Observer<Boolean> {
        isRepeat = it
    }

    private lateinit var isVibratorLiveData: LiveData<Boolean>
    private val vibratorObserver = Observer<Boolean> {
        // Turning the preference off cancels any running vibration and nulls the field, so later
        // vibrator?. calls do nothing.
        vibrator = if (it) {
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        } else {
            vibrator?.cancel()
            null
        }
    }

    private var timerSound: Sound = Sound.DEFAULT
    private lateinit var timerSoundLiveData: LiveData<Sound>
    private val timerSoundObserver = Observer<Sound> {
        timerSound = it
    }

    private var alarmVolume = 0f
    private lateinit var alarmVolumeLiveData: LiveData<Float>
    private val alarmVolumeObserver = Observer<Float> {
        alarmVolume = it
    }

    private var alarmAutoStopSeconds = 0
    private lateinit var alarmAutoStopSecondsLiveData: LiveData<Int>

    // In repeat mode the alarm stops after at most 10 seconds
    private val autoStopObserver = Observer<Int> {
        // Example: a preference of 30 gives 30 normally and 10 in repeat mode; 0 gives 0, which
        // onTimerEnd treats as no auto-stop.
        alarmAutoStopSeconds = if (isRepeat) minOf(10, it) else it
    }

    private var notificationText: String? = null
    private var previousState: TimerState? = null

    private fun playSound() {
        mediaHelper.play(timerSound, alarmVolume, true)
    }

    /**
     * Registering the same PendingIntent again replaces any earlier alarm for it, so resume and
     * repeat rounds never stack alarms.
     */
    private fun scheduleAlarmClock() {
        state.value = TimerState.Running(endTimeMillis, timerSeconds)
        pausedAtMillis = 0
        val alarmInfo = AlarmManager.AlarmClockInfo(endTimeMillis, null)
        alarmManager.setAlarmClock(alarmInfo, alarmPendingIntent)
    }

    private fun refreshNotification() {
        val text = TimeFormatter.formatRemaining(endTimeMillis)
        showNotification(text)
    }

    private fun cancelAlarm() {
        alarmManager.cancel(alarmPendingIntent)
    }

    /**
     * Clearing the cached text and state makes the next showNotification rebuild unconditionally;
     * stopForeground(true) also removes the notification.
     */
    private fun resetState() {
        notificationText = null
        previousState = null
        stopAlarm()
        stopForeground(true)
    }

    private fun onTimerEnd() {
        if (!isRepeat) {
            backgroundScope.launch {
                // Only one-shot timers persist their end time; repeat rounds skip it.
                preferencesStorage.setEndTime(endTimeMillis)
            }
        }
        stopCount.value = (stopCount.value ?: 0) + 1
        // resetState runs stopAlarm, which would turn an Alarming state into Dismissed, so
        // Alarming must be set after it, not before.
        resetState()
        state.value = TimerState.Alarming(endTimeMillis)
        playSound()
        mediaHelper.restart()
        // createWaveform with repeat index 0 loops these off/on timings, waiting 1 s then
        // vibrating 1 s, until vibrator.cancel.
        val pattern = longArrayOf(
            TimeUnit.SECONDS.toMillis(1),
            TimeUnit.SECONDS.toMillis(1)
        )
        vibrator?.vibrate(
            VibrationEffect.createWaveform(
                pattern,
                0
            )
        )
        // A cancelled java.util.Timer cannot be scheduled again, and autoStopTask and stopAlarm
        // cancel it, so every alarm gets a fresh one.
        autoStopTimer = Timer()
        // With 0 or less no task is scheduled, and the alarm continues until stopAlarm or
        // cancelTimer.
        if (alarmAutoStopSeconds > 0) {
            autoStopTimer.schedule(object : TimerTask() {
                override fun run() {
                    autoStopTask()
                }
            }, TimeUnit.SECONDS.toMillis(alarmAutoStopSeconds.toLong()))
        }
        // Alarm notification uses id 2; showNotification uses id 1 and never runs for Alarming.
        showForegroundNotification()
        if (isRepeat) {
            // Next end is built from the previous end rather than now, so delivery delay doesn't
            // drift: end 1,000,000 with 60 s gives 1,060,000.
            endTimeMillis = Calendar.getInstance().apply {
                timeInMillis = endTimeMillis
                add(Calendar.SECOND, timerSeconds)
            }.timeInMillis
            // This sets Running at once, so Alarming is only briefly visible while the sound keeps
            // playing until auto-stop or stopAlarm.
            scheduleAlarmClock()
        }
    }

    private fun stopEverything() {
        cancelAlarm()
        resetState()
    }

    private fun showForegroundNotification() {
        startForeground(
            2,
            notificationHelper.createNotification(endTimeMillis)
        )
    }

    private fun showNotification(text: String) {
        val stateBefore = state.value
        // Called ten times a second by the tick; Running and Paused are plain classes, so a new
        // state instance counts as a change even with equal fields.
        if (notificationText == text && previousState == stateBefore) {
            return
        }
        notificationText = text
        previousState = stateBefore
        val notification = notificationHelper.createNotification(
            text,
            if (stateBefore is TimerState.Running) R.string.timerview_pause else R.string.timerview_resume,
        )
        // Of the six TimerState kinds, only Running and Paused reach startForeground here.
        if (stateBefore !is TimerState.Alarming &&
            stateBefore !is TimerState.Initial &&
            stateBefore !is TimerState.Dismissed &&
            stateBefore !is TimerState.Cancelled
        ) {
            startForeground(
                1,
                notification
            )
        }
    }

    fun pause() {
        pausedAtMillis = System.currentTimeMillis()
        // Example: end 1,000,000 paused at 940,000 leaves 60,000 ms.
        val remaining = endTimeMillis - pausedAtMillis
        state.value = TimerState.Paused(remainingMillis = remaining)
        cancelAlarm()
        // The tick refreshes only while Running, so the paused notification is built once here,
        // with the resume label.
        refreshNotification()
    }

    fun resume() {
        // Shifts the end by the time spent paused: end 1,000,000, paused at 940,000, resumed at
        // 970,000 gives 1,030,000, still 60,000 ms left.
        endTimeMillis = endTimeMillis - pausedAtMillis + System.currentTimeMillis()
        scheduleAlarmClock()
    }

    fun stopAlarm() {
        // A pending auto-stop belongs to the alarm being stopped; cancelling it also ends its thread.
        autoStopTimer.cancel()
        mediaHelper.stop()
        vibrator?.cancel()
        // Other states are left as they are, so Cancelled or Running survive a stopAlarm.
        if (state.value is TimerState.Alarming) {
            state.value = TimerState.Dismissed
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(this, TimerService::class.java).apply {
            action = "ACTION_END"
        }
        // This is the intent the alarm clock fires; cancelAlarm must pass the same PendingIntent
        // to remove it.
        alarmPendingIntent =
            PendingIntent.getService(applicationContext, 1, alarmIntent, 0)

        // observeForever ties these observers to no lifecycle, so each one must be removed in
        // onDestroy.
        isRepeatLiveData = preferencesStorage.observeRepeat().asLiveData()
        isRepeatLiveData.observeForever(repeatObserver)

        isVibratorLiveData = preferencesStorage.observeVibratorEnabled().asLiveData()
        isVibratorLiveData.observeForever(vibratorObserver)

        timerSoundLiveData = preferencesStorage.observeTimerSound().asLiveData()
        timerSoundLiveData.observeForever(timerSoundObserver)

        alarmVolumeLiveData = preferencesStorage.observeVolume().asLiveData()
        alarmVolumeLiveData.observeForever(alarmVolumeObserver)

        alarmAutoStopSecondsLiveData = preferencesStorage.observeAlarmAutoStopSeconds().asLiveData()
        alarmAutoStopSecondsLiveData.observeForever(autoStopObserver)

        // Starts at once and repeats every 100 ms on the Timer thread until onDestroy cancels it.
        tickTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                tickTask()
            }
        }, 0, 100)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Scopes are cancelled first so coroutines launched by a late tick or auto-stop don't run;
        // stopEverything itself runs synchronously.
        mainScope.cancel()
        backgroundScope.cancel()
        tickTimer.cancel()
        stopEverything()

        isRepeatLiveData.removeObserver(repeatObserver)
        isVibratorLiveData.removeObserver(vibratorObserver)
        timerSoundLiveData.removeObserver(timerSoundObserver)
        alarmVolumeLiveData.removeObserver(alarmVolumeObserver)
        alarmAutoStopSecondsLiveData.removeObserver(autoStopObserver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "ACTION_STOP" -> {
                // This action toggles: Paused resumes, any other state pauses.
                if (state.value is TimerState.Paused) {
                    resume()
                } else {
                    pause()
                }
            }
            "ACTION_CANCEL", "ACTION_DELETE" -> {
                cancelTimer()
            }
            "ACTION_START" -> {
                stopCount.value = 0
                // A missing extra gives 0 seconds, so the end time is now and the alarm fires
                // immediately; 90 gives now plus 90,000 ms.
                timerSeconds = intent.getIntExtra("KEY_TIME_SECONDS", 0)
                endTimeMillis = Calendar.getInstance().apply {
                    timeInMillis = System.currentTimeMillis()
                    add(Calendar.SECOND, timerSeconds)
                }.timeInMillis
                scheduleAlarmClock()
            }
            "ACTION_END" -> {
                onTimerEnd()
            }
            else -> {
            }
        }
        // need re-initialize
        return START_STICKY
    }

    fun cancelTimer() {
        // cancelTimer's stopAlarm won't overwrite Cancelled, since stopAlarm only changes
        // Alarming.
        if (state.value !is TimerState.Cancelled) {
            state.value = TimerState.Cancelled
        }
        stopEverything()
    }

    /**
     * Running carries its end time and round length, Paused the millis left, and Alarming the end
     * time that fired.
     */
    sealed class TimerState {
        class Running(val endTime: Long, val seconds: Int) : TimerState()
        class Paused(val remainingMillis: Long) : TimerState()
        class Alarming(val endTime: Long) : TimerState()
        object Dismissed : TimerState()
        object Initial : TimerState()
        object Cancelled : TimerState()
    }

    /**
     * Clients get read-only LiveData; only this service sets values.
     */
    fun getState(): LiveData<TimerState> = state

    fun getStopCount(): LiveData<Int> = stopCount

    fun getStopEventLiveData(): LiveData<Unit> = stopEvent

    private val binder = LocalBinder()

    /**
     * In-process binding only: getService hands the caller this service instance directly.
     */
    inner class LocalBinder : Binder() {
        fun getService() = this@TimerService
    }
}

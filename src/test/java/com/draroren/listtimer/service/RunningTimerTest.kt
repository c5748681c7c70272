/*
 * Robolectric tests of a whole timer run. The activity starts a one-minute timer, and TimerService
 * counts it down with a foreground notification and an alarm clock. At the end it sounds an alarm
 * and opens an end dialog. The tests drive the service by hand: they deliver started intents
 * through deliverStartedServices and send ACTION_END with onStartCommand instead of waiting a
 * minute, and they read its state through getState. Every MediaPlayer created is collected so the
 * latest alarm can be checked, and Timer threads are compared before and after to show that the
 * service stops its own.
 */
package com.draroren.listtimer.service

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.draroren.listtimer.R
import com.draroren.listtimer.deliverStartedServices
import com.draroren.listtimer.idleUntil
import com.draroren.listtimer.startMainActivity
import com.draroren.listtimer.timerService
import com.draroren.listtimer.ui.MainActivity
import com.draroren.listtimer.ui.list.TimerListFragment
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class RunningTimerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var service: TimerService
    private lateinit var activityController: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * The create listener fills this in order, so last() is the most recent alarm player.
     */
    private val players = mutableListOf<MediaPlayer>()

    /**
     * Read anew each time, so it follows the nav host of the current activity after a relaunch.
     */
    private val navController get() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * java.util.Timer names its threads Timer-N, and this set lets the final check spot threads
     * that outlive the service.
     */
    private fun timerThreads() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet()
    private lateinit var timerThreadsBeforeStart: Set<Thread>

    @Before
    fun startApp() {
        // Taken before the app starts, so only threads started later count.
        timerThreadsBeforeStart = timerThreads()
        // Every media source reports a length of 1000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        activityController = startMainActivity()
        activity = activityController.get()
        service = timerService
    }

    private fun tapTheOneMinuteTimer() {
        // The children of the page under the nav host's first fragment, where the tab list
        // fragments live.
        val page = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments[0].childFragmentManager.fragments
        var list: RecyclerView? = null
        idleUntil("timer rows") {
            // The RecyclerView of the resumed list fragment, looked up again on each poll until
            // rows exist.
            list = page.filterIsInstance<TimerListFragment>().firstOrNull { it.isResumed }?.view?.findViewById(R.id.recyclerView)
            (list?.childCount ?: 0) > 0
        }
        // Taps the first row, whose countdown the tests expect to start at one minute.
        list!!.getChildAt(0).performClick()
        idleUntil("the detail screen") { navController.currentDestination?.id == R.id.timerDetailFragment }
        // The tap's startService intents reach the service only through this call.
        deliverStartedServices()
        // An empty countdown text means the running state has not reached the screen yet.
        idleUntil("the countdown") { text(R.id.remainTime).isNotEmpty() }
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun tappedTimerRunsInTheServiceWithItsNotificationAndAlarmClock() {
        tapTheOneMinuteTimer()
        assertTrue(service.getState().value is TimerService.TimerState.Running)
        // A second may already have passed, so either reading is accepted.
        assertTrue(text(R.id.remainTime) in setOf("1:00", "0:59"))
        assertEquals("Pause", text(R.id.pause))
        // The foreground notification is posted later, so the test waits for it.
        idleUntil("the notification") { shadowOf(service).lastForegroundNotification != null }
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(listOf("Pause", "Cancel"), notification.actions.map { it.title.toString() })
        val alarm = (app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextAlarmClock
        // The system alarm clock is set for exactly the running end time.
        assertEquals((service.getState().value as TimerService.TimerState.Running).endTime, alarm.triggerTime)
    }

    @Test
    fun pauseHoldsTheCountdownAndResumeShiftsTheEndTime() {
        tapTheOneMinuteTimer()
        // Kept to compare with the end time after resuming.
        val endBefore = (service.getState().value as TimerService.TimerState.Running).endTime
        activity.findViewById<Button>(R.id.pause).performClick()
        idleUntil("paused") { text(R.id.pause) == "Resume" }
        val held = text(R.id.remainTime)
        // More than a second of real time passes while paused, and one idle then runs any pending
        // tick.
        Thread.sleep(1100)
        idleUntil("ticks") { true }
        // The unchanged text shows the countdown did not tick while paused.
        assertEquals(held, text(R.id.remainTime))
        activity.findViewById<Button>(R.id.pause).performClick()
        idleUntil("resumed") { text(R.id.pause) == "Pause" }
        // Resuming pushes the end time back by at least the paused time, 1100 ms.
        assertTrue((service.getState().value as TimerService.TimerState.Running).endTime >= endBefore + 1100)

        // The notification's first action pauses too.
        idleUntil("the notification") { shadowOf(service).lastForegroundNotification != null }
        val pauseAction = shadowOf(service).lastForegroundNotification.actions[0].actionIntent
        // The pending intent is not fired; its saved intent goes straight to onStartCommand.
        service.onStartCommand(shadowOf(pauseAction).savedIntent, 0, 3)
        idleUntil("paused from the notification") { text(R.id.pause) == "Resume" }
    }

    @Test
    fun backPressConfirmsTheCancelAndLeavesTheDetailScreen() {
        tapTheOneMinuteTimer()
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("the cancel dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button keeps the timer, which stays on the detail screen and keeps running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idleUntil("closed dialog") { navController.currentDestination?.id == R.id.timerDetailFragment }
        assertTrue(service.getState().value is TimerService.TimerState.Running)

        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("the cancel dialog") { (ShadowDialog.getLatestDialog() as AlertDialog).isShowing }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button cancels, returning to the main screen with the state Cancelled.
        idleUntil("the main screen") { navController.currentDestination?.id == R.id.mainFragment }
        assertTrue(service.getState().value is TimerService.TimerState.Cancelled)
    }

    @Test
    fun repeatTogglesTheStoredFlagWithASnackbar() {
        tapTheOneMinuteTimer()
        activity.findViewById<Button>(R.id.repeat).performClick()
        idleUntil("the snackbar") {
            // The snackbar confirms the toggle, and the stored flag is then read directly.
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "Repeat is on"
        }
        assertTrue(runBlocking { service.preferencesStorage.observeRepeat().first() })

        // With repeat on, the end starts the next cycle from the previous end time.
        idleUntil("the service sees repeat") {
            // ACTION_END is sent again until the service has read the stored repeat flag and
            // restarts instead of alarming.
            service.onStartCommand(Intent(app, TimerService::class.java).setAction("ACTION_END"), 0, 2)
            service.getState().value is TimerService.TimerState.Running
        }
        val end = (service.getState().value as TimerService.TimerState.Running).endTime
        service.onStartCommand(Intent(app, TimerService::class.java).setAction("ACTION_END"), 0, 3)
        // The next cycle runs from the previous end, so an end time T becomes T + 60,000 ms rather
        // than now plus a minute.
        assertEquals(end + 60_000, (service.getState().value as TimerService.TimerState.Running).endTime)
    }

    /** Taps the row at [index] of the settings list on screen, then goes back up. */
    private fun chooseRow(destination: Int, index: Int) {
        // Waits for the right destination and for enough rows that the index exists.
        idleUntil("the list") { navController.currentDestination?.id == destination &&
            (activity.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0) > index }
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(index).performClick()
        // The mark on the tapped row shows that the choice was taken.
        idleUntil("marked") { activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(index)
            .findViewById<View>(R.id.mark).visibility == View.VISIBLE }
        activity.onSupportNavigateUp()
    }

    @Test
    fun timerEndAlarmsAsSetAndClosingTheEndDialogReturnsToTheMainScreen() {
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        // The switch shows the stored default, vibration on, before it is toggled.
        idleUntil("the stored settings shown") { activity.findViewById<SwitchCompat>(R.id.vibrator_switch)?.isChecked == true }
        activity.findViewById<View>(R.id.vibrator_switch).performClick()
        activity.findViewById<Slider>(R.id.edit_sound_volume).value = 0.5f
        // Waits until both the volume change and the vibration change are stored.
        idleUntil("stored") { runBlocking { service.preferencesStorage.observeVolume().first() == 0.5f &&
            !service.preferencesStorage.observeVibratorEnabled().first() } }
        activity.findViewById<View>(R.id.edit_sound).performClick()
        // Row 4 of the sound list is the one checked later as R.raw.water.
        chooseRow(R.id.settingsSoundFragment, 4)
        idleUntil("settings") { activity.findViewById<View>(R.id.edit_alarm_auto_stop_time) != null }
        activity.findViewById<View>(R.id.edit_alarm_auto_stop_time).performClick()
        // Row 0 of the auto-stop list, shown as 1 sec, lets the alarm stop itself quickly.
        chooseRow(R.id.settingsAlarmAutoStopFragment, 0)
        idleUntil("auto-stop shown") { activity.findViewById<TextView>(R.id.edit_alarm_auto_stop_time_val)?.text?.toString() == "1 sec" }
        activity.onSupportNavigateUp()
        idleUntil("the main screen") { navController.currentDestination?.id == R.id.mainFragment }

        // Two rounds show that the settings and the end flow also hold for a second timer.
        repeat(2) {
            tapTheOneMinuteTimer()
            service.onStartCommand(Intent(app, TimerService::class.java).setAction("ACTION_END"), 0, 2)
            // On a device the main thread's alarm work outlasts the service's write of the end time.
            while (runBlocking { service.preferencesStorage.observeEndTime().first() } == 0L) Thread.sleep(5)
            // With repeat off, the end sounds an alarm.
            assertTrue(service.getState().value is TimerService.TimerState.Alarming)
            val alarm = players.last()
            assertTrue(alarm.isPlaying)
            // The alarm plays the chosen sound at the stored volume of 0.5, without vibration.
            assertEquals(R.raw.water, shadowOf(alarm).sourceResId)
            assertEquals(0.5f, shadowOf(alarm).leftVolume)
            assertFalse(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
            // The notification's content intent carries the same end time under KEY_END_TIME.
            assertEquals((service.getState().value as TimerService.TimerState.Alarming).endTime,
                shadowOf(shadowOf(service).lastForegroundNotification.contentIntent).savedIntent.getLongExtra("KEY_END_TIME", 0))
            // With a 1 s auto-stop the alarm ends by itself as Dismissed, and its player stops.
            idleUntil("the alarm stopped by itself") { service.getState().value is TimerService.TimerState.Dismissed }
            assertFalse(alarm.isPlaying)

            idleUntil("the end dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            // The stored end time is cleared before the dialog is answered.
            idleUntil("the stored end time cleared") { runBlocking { service.preferencesStorage.observeEndTime().first() } == 0L }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idleUntil("the main screen") { navController.currentDestination?.id == R.id.mainFragment }
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    fun anAlarmStoppedByHandTakesItsAutoStopAlongAndTheDestroyedServiceEndsItsTimerThreads() {
        // A 2 s auto-stop, for the first alarm only.
        runBlocking { service.preferencesStorage.setAlarmAutoStopSeconds(2) }
        tapTheOneMinuteTimer()
        service.onStartCommand(Intent(app, TimerService::class.java).setAction("ACTION_END"), 0, 2)
        val firstEnd = System.currentTimeMillis()
        while (runBlocking { service.preferencesStorage.observeEndTime().first() } == 0L) Thread.sleep(5)
        // The first alarm is stopped by hand through the dialog, before its auto-stop fires.
        idleUntil("the end dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil("the main screen") { navController.currentDestination?.id == R.id.mainFragment }

        // The next alarm sounds until it is stopped, past the first alarm's 2 s auto-stop.
        runBlocking { service.preferencesStorage.setAlarmAutoStopSeconds(0) }
        tapTheOneMinuteTimer()
        service.onStartCommand(Intent(app, TimerService::class.java).setAction("ACTION_END"), 0, 3)
        // By 2.5 s after the first end, any auto-stop left over from the first alarm would already
        // have stopped this one.
        idleUntil("past the first auto-stop") { System.currentTimeMillis() > firstEnd + 2500 }
        assertTrue(service.getState().value is TimerService.TimerState.Alarming)
        assertTrue(players.last().isPlaying)

        activityController.pause().stop().destroy()
        service.onDestroy()
        // Only Timer threads started during this test and still alive count, and none may remain
        // after onDestroy.
        idleUntil("the service's timer threads ended") { timerThreads().none { it !in timerThreadsBeforeStart && it.isAlive } }
    }

    @Test
    fun afterARelaunchOkOnTheEndDialogOverTheMainScreenClosesItAndStopsTheAlarm() {
        tapTheOneMinuteTimer()
        // The activity is gone before the end, so the service alarms with no screen.
        activityController.pause().stop().destroy()
        service.onStartCommand(Intent(app, TimerService::class.java).setAction("ACTION_END"), 0, 2)
        idleUntil("the end time stored") { runBlocking { service.preferencesStorage.observeEndTime().first() } > 0L }

        // The same running service is handed to the relaunch, which then opens the end dialog on
        // its own.
        activity = startMainActivity(service).get()
        idleUntil("the end dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // The dialog sits at the end-dialog destination over the main screen.
        assertEquals(R.id.timerEndDialogFragment, navController.currentDestination?.id)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil("the main screen") { navController.currentDestination?.id == R.id.mainFragment }
        assertTrue(service.getState().value is TimerService.TimerState.Dismissed)
        assertFalse(players.last().isPlaying)
        // Closing the dialog stops the alarm and leaves the activity open rather than finishing.
        assertFalse(activity.isFinishing)
    }
}

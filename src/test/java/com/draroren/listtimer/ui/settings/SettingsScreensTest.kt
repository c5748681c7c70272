/*
 * Robolectric tests of the settings screens, driven from the main activity: the vibrator switch,
 * the volume slider with its sound preview, the share and other-apps rows, the sound list, the
 * alarm auto-stop list and the interval picker for a tab. Each check of a stored value reads the
 * app's DataStore file through stored, so it sees what was written rather than what a screen
 * shows. Media players are never real: the shadow player gives every sound a fixed length, and
 * each player the app creates is collected in players in creation order. Lists are read through
 * row, which scrolls a position into view before taking its row.
 */
package com.draroren.listtimer.ui.settings

import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import androidx.datastore.preferences.PreferencesProto.Value
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.draroren.listtimer.R
import com.draroren.listtimer.idleUntil
import com.draroren.listtimer.launchMainActivity
import com.draroren.listtimer.ui.MainActivity
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * Filled by the create listener in the order the app creates media players; the tests read its
     * size and its last entry to tell which preview is playing.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()
    private lateinit var activity: MainActivity

    @Before
    fun mediaAndLaunch() {
        // Every sound, raw or the default alarm ringtone, is a 5-second clip to the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        // Registered before launch, so no player the app creates is missed.
        ShadowMediaPlayer.setCreateListener { _: MediaPlayer, shadow -> players.add(shadow) }
        activity = launchMainActivity()
        idleUntil("tabs") { activity.findViewById<TabLayout>(R.id.tabs).tabCount == 3 }
    }

    /** A value as the app's DataStore file holds it. */
    private fun <T> stored(key: String, read: (Value) -> T): T? {
        // A missing file gives null just like a key the file lacks, so a wait on stored keeps
        // waiting instead of failing before the first write.
        val file = File(activity.filesDir, "datastore/pref_list_timer.preferences_pb")
        if (!file.exists()) return null
        // use closes the stream; read picks the typed field of the stored Value, such as
        // it.boolean, it.float, it.integer or it.string in the tests.
        return file.inputStream().use { PreferenceMap.parseFrom(it).preferencesMap[key] }?.let(read)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun destination() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination!!.id

    private fun <V : View> view(id: Int): V = activity.findViewById(id)

    private fun openSettings() {
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        // An empty auto-stop value means the settings screen has not yet been filled from storage;
        // waiting for its text makes the checks that follow read loaded values.
        idleUntil("settings") { view<TextView>(R.id.edit_alarm_auto_stop_time_val)?.text?.isNotEmpty() == true }
    }

    /** The row at [index] of the list on screen, scrolled into view. */
    private fun row(index: Int): View {
        val list = view<RecyclerView>(R.id.recyclerView)
        // A RecyclerView only has view holders for rows laid out on screen, so far rows such as 59
        // and 60 of the 61 auto-stop options need the scroll and the wait before
        // findViewHolderForAdapterPosition finds them.
        list.scrollToPosition(index)
        idleUntil("row $index") { list.findViewHolderForAdapterPosition(index) != null }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * A row's first child is its label.
     */
    private fun text(row: View) = ((row as ViewGroup).getChildAt(0) as TextView).text.toString()

    /**
     * A row counts as the chosen one when its mark view is visible; the sound test expects exactly
     * one such row.
     */
    private fun marked(row: View) = row.findViewById<View>(R.id.mark).visibility == View.VISIBLE

    @Test
    fun settingsStoreSwitchAndVolumePreviewTheDefaultSoundAndShare() {
        openSettings()
        val switch = view<SwitchCompat>(R.id.vibrator_switch)
        assertTrue(switch.isChecked)
        assertTrue("showing the stored volume plays nothing", players.isEmpty())
        assertEquals("2.0.5", view<TextView>(R.id.version_name).text.toString())
        // The switch starts checked, so one click must store the vibrator flag as false.
        switch.performClick()
        idleUntil("vibrator stored") { stored("pref_alarm_vibrator_enable") { it.boolean } == false }

        // Setting the value alone is enough for the app to store 0.5 and create one preview
        // player, as the checks below show.
        view<Slider>(R.id.edit_sound_volume).value = 0.5f
        idleUntil("volume stored") { stored("ALARM_VOLUME") { it.float } == 0.5f }
        // single fails if the change created no player or more than one.
        val preview = players.single()
        assertEquals(ShadowMediaPlayer.State.STARTED, preview.state)
        assertEquals(0.5f, preview.leftVolume)
        // A shadow player that plays to its end goes to playback completed, not STOPPED, so this
        // state means the app stopped the preview before the 5-second clip ran out.
        idleUntil("preview stopped after 3 s") { preview.state == ShadowMediaPlayer.State.STOPPED }

        view<View>(R.id.share_app).performClick()
        // Robolectric starts no activity; nextStartedActivity hands back the intents the clicks
        // asked for, one per call in order.
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the share intent, which is read back from EXTRA_INTENT.
        assertEquals("text/plain", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        view<View>(R.id.other_apps).performClick()
        assertEquals(activity.getString(R.string.other_apps_url), shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun soundScreenMarksTheStoredSoundAndStoresAndPlaysATappedOne() {
        openSettings()
        view<View>(R.id.edit_sound).performClick()
        // Both the destination and five laid-out rows are awaited, as the rows are read right
        // after.
        idleUntil("sound list") { destination() == R.id.settingsSoundFragment && view<RecyclerView>(R.id.recyclerView)?.childCount == 5 }
        assertEquals(listOf("Default", "Silence", "Telephone ring", "Digital", "Water"), (0..4).map { text(row(it)) })
        assertEquals(listOf(true, false, false, false, false), (0..4).map { marked(row(it)) })

        // Row 3 is Digital; what is stored for it is SOUND2, not its label.
        row(3).performClick()
        idleUntil("digital marked") { marked(row(3)) && !marked(row(0)) }
        assertEquals("SOUND2", stored("TIMER_SOUND") { it.string })
        // Tapping a sound also plays it, and its preview player is the last one created.
        idleUntil("preview") { players.lastOrNull()?.state == ShadowMediaPlayer.State.STARTED }
        val digital = players.last()
        row(4).performClick()
        // !== compares identity, so the wait ends only once a new player has been created and
        // started for Water.
        idleUntil("the next preview") { players.last() !== digital && players.last().state == ShadowMediaPlayer.State.STARTED }
        // END is the state a shadow player takes after release, so the Digital preview has been
        // released by the time Water's preview is playing.
        assertEquals(ShadowMediaPlayer.State.END, digital.state)
    }

    @Test
    fun autoStopScreenStoresContinuousAndANumberAndTheSettingsRowShowsIt() {
        openSettings()
        assertEquals("60 sec", view<TextView>(R.id.edit_alarm_auto_stop_time_val).text.toString())
        view<View>(R.id.edit_alarm_auto_stop_time).performClick()
        // In the 61 options row i stands for i + 1 seconds wherever the test looks: the stored 60
        // sec marks row 59, and the last row, 60, is Continuous.
        idleUntil("options") { destination() == R.id.settingsAlarmAutoStopFragment && view<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 61 }
        assertTrue(marked(row(59)))
        assertEquals("Continuous", text(row(60)))

        // Continuous is stored as 0 seconds, and row 29 then as 30 by the i + 1 rule.
        row(60).performClick()
        idleUntil("continuous stored") { stored("ALARM_AUTO_STOP_SECONDS") { it.integer } == 0 && marked(row(60)) }
        row(29).performClick()
        idleUntil("30 stored") { stored("ALARM_AUTO_STOP_SECONDS") { it.integer } == 30 }

        // Up returns to the settings screen, whose row must now show the newly stored 30 sec.
        activity.onSupportNavigateUp()
        idleUntil("settings row") { view<TextView>(R.id.edit_alarm_auto_stop_time_val)?.text?.toString() == "30 sec" }
    }

    @Test
    fun intervalSelectStoresADurationAndTheMainTabFollows() {
        shadowOf(activity).clickMenuItem(R.id.action_settings_time)
        // A lambda, so each call looks the view up again in whatever screen is current instead of
        // holding an old view.
        val left = { view<ViewGroup>(R.id.edit_unit_left) }
        // The stored intervals start as 10, 60 and 300 seconds, so the left interval's label reads
        // 10sec.
        idleUntil("intervals") { destination() == R.id.settingsTimeFragment && (left().getChildAt(0) as TextView).text == "10sec" }
        left().performClick()
        // 90 durations are offered, and the action bar title names the interval being edited.
        idleUntil("durations") { destination() == R.id.settingTimeSelectFragment && view<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 90 }
        assertEquals("Left", activity.supportActionBar!!.title.toString())
        // Row 9 is 10sec and is marked because it matches the stored left interval of 10 seconds.
        idleUntil("stored marked") { marked(row(9)) }
        assertEquals("10sec", text(row(9)))

        // By the same count row 2 is 3 seconds, and only the first of the three stored numbers
        // changes: 10,60,300 becomes 3,60,300.
        row(2).performClick()
        idleUntil("3 stored") { stored("TIMER_INTERVALS") { it.string } == "3,60,300" }
        // Two ups lead from the duration list to the interval screen and then to the main screen;
        // idle lets the first finish before the second is sent.
        activity.onSupportNavigateUp()
        idle()
        activity.onSupportNavigateUp()
        // The first tab's title follows the new 3-second interval.
        idleUntil("tab title") { view<TabLayout>(R.id.tabs)?.getTabAt(0)?.text?.toString() == "3sec" }
    }
}

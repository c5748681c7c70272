/*
 * Robolectric tests of MainPreferencesStorage through the TimerRepository interface. They check
 * each setting's default, the value read back after a write, the return value of the repeat
 * toggle, and values carried over from the older SharedPreferences file. Each test reads with
 * first() inside runBlocking, which takes the current value of each flow.
 */
package com.draroren.listtimer.preferences

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.draroren.listtimer.interval.Sound
import com.draroren.listtimer.interval.TimerInterval
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainPreferencesStorageTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun eachSettingReadsItsDefaultThenWhatWasWritten() = runBlocking {
        val storage: TimerRepository = MainPreferencesStorage(context)
        // The defaults are entries of 10, 60 and 300, full volume, a 60 s auto-stop and vibration
        // on. Repeat and the first tip are off, and no end time is stored.
        assertEquals("10,60,300", storage.observeEntries().first().encode())
        assertEquals(Sound.DEFAULT, storage.observeTimerSound().first())
        assertEquals(1.0f, storage.observeVolume().first())
        assertEquals(60, storage.observeAlarmAutoStopSeconds().first())
        assertEquals(true, storage.observeVibratorEnabled().first())
        assertEquals(false, storage.observeRepeat().first())
        assertEquals(false, storage.observeFirstTipDone().first())
        assertEquals(0L, storage.observeEndTime().first())

        storage.insertEntry(TimerInterval(30, 120, 600))
        // updateTimer, like setEnabled below, returns the value just written.
        assertEquals(Sound.SOUND2, storage.updateTimer(Sound.SOUND2))
        storage.setVolume(0.4f)
        // Zero is stored as given and is not replaced by the default.
        storage.setAlarmAutoStopSeconds(0)
        assertEquals(false, storage.setEnabled(false))
        storage.setFirstTipDone()
        storage.setEndTime(12345L)

        // After insertEntry, the encoded entries are the inserted interval alone, with none of the
        // defaults left.
        assertEquals("30,120,600", storage.observeEntries().first().encode())
        assertEquals(Sound.SOUND2, storage.observeTimerSound().first())
        assertEquals(0.4f, storage.observeVolume().first())
        assertEquals(0, storage.observeAlarmAutoStopSeconds().first())
        assertEquals(false, storage.observeVibratorEnabled().first())
        assertEquals(true, storage.observeFirstTipDone().first())
        assertEquals(12345L, storage.observeEndTime().first())
    }

    @Test
    fun repeatToggleFlipsAndReturnsTheNewValue() = runBlocking {
        val storage: TimerRepository = MainPreferencesStorage(context)
        // Starting from the default of false, the first toggle returns true and the second returns
        // false.
        assertEquals(true, storage.toggleRepeat())
        assertEquals(true, storage.observeRepeat().first())
        assertEquals(false, storage.toggleRepeat())
        assertEquals(false, storage.observeRepeat().first())
    }

    @Test
    fun valueInTheOldSharedPreferencesIsReadAfterMigration() = runBlocking {
        // commit writes synchronously, so the values are on disk before the storage is built and
        // migrates them.
        context.getSharedPreferences("pref_list_timer", Context.MODE_PRIVATE).edit()
            .putString("TIMER_SOUND", Sound.SOUND3.name)
            .putBoolean("pref_is_timer_repeat", true)
            .commit()
        val storage: TimerRepository = MainPreferencesStorage(context)
        assertEquals(Sound.SOUND3, storage.observeTimerSound().first())
        assertEquals(true, storage.observeRepeat().first())
    }
}

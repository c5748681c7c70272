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
        assertEquals("10,60,300", storage.observeEntries().first().encode())
        assertEquals(Sound.DEFAULT, storage.observeTimers().first())
        assertEquals(1.0f, storage.observeVolume().first())
        assertEquals(60, storage.observeCount().first())
        assertEquals(true, storage.observeRunning().first())
        assertEquals(false, storage.observeSoundEnabled().first())
        assertEquals(false, storage.observeVibration().first())
        assertEquals(0L, storage.observeElapsed().first())

        storage.insertEntry(TimerInterval(30, 120, 600))
        assertEquals(Sound.SOUND2, storage.updateTimer(Sound.SOUND2))
        storage.setVolume(0.4f)
        storage.deleteById(0)
        assertEquals(false, storage.setEnabled(false))
        storage.clearAll()
        storage.setDurationMillis(12345L)

        assertEquals("30,120,600", storage.observeEntries().first().encode())
        assertEquals(Sound.SOUND2, storage.observeTimers().first())
        assertEquals(0.4f, storage.observeVolume().first())
        assertEquals(0, storage.observeCount().first())
        assertEquals(false, storage.observeRunning().first())
        assertEquals(true, storage.observeVibration().first())
        assertEquals(12345L, storage.observeElapsed().first())
    }

    @Test
    fun repeatToggleFlipsAndReturnsTheNewValue() = runBlocking {
        val storage: TimerRepository = MainPreferencesStorage(context)
        assertEquals(true, storage.isRunning())
        assertEquals(true, storage.observeSoundEnabled().first())
        assertEquals(false, storage.isRunning())
        assertEquals(false, storage.observeSoundEnabled().first())
    }

    @Test
    fun valueInTheOldSharedPreferencesIsReadAfterMigration() = runBlocking {
        context.getSharedPreferences("pref_list_timer", Context.MODE_PRIVATE).edit()
            .putString("TIMER_SOUND", Sound.SOUND3.name)
            .putBoolean("pref_is_timer_repeat", true)
            .commit()
        val storage: TimerRepository = MainPreferencesStorage(context)
        assertEquals(Sound.SOUND3, storage.observeTimers().first())
        assertEquals(true, storage.observeSoundEnabled().first())
    }
}

/*
 * Persists the timer's settings in a Preferences DataStore and exposes each one as a Flow. Each
 * setter writes one key through edit. Each observe method maps the whole data stream to a single
 * value and substitutes a fixed default when the key is absent, so observers get a new emission
 * whenever any key in the store changes. All keys live in PrefKeys, and a setter and its observer
 * must share a key for written values to be read back.
 */
package com.draroren.listtimer.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.preferencesKey
import androidx.datastore.preferences.createDataStore
import com.draroren.listtimer.interval.Sound
import com.draroren.listtimer.interval.TimerInterval
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MainPreferencesStorage(context: Context) : TimerRepository {
    /**
     * The store name and the migration name match, so values from the old shared preferences file
     * are copied over under the same key names on first access.
     */
    private val dataStore: DataStore<Preferences> = context.createDataStore(
            name = "pref_list_timer",
            // This will migrate existing SharedPreferences to DataStore
            migrations = listOf(SharedPreferencesMigration(context, "pref_list_timer"))
    )

    /**
     * Returns its argument unchanged once the write has completed.
     */
    override suspend fun updateTimer(sound: Sound): Sound {
        dataStore.edit { it[PrefKeys.TIMER_SOUND] = sound.name }
        return sound
    }

    /**
     * A missing key falls back to Sound.DEFAULT, while a stored name that matches no Sound
     * constant makes valueOf throw inside the flow.
     */
    override fun observeTimerSound(): Flow<Sound> = dataStore.data.map { preferences ->
        Sound.valueOf(preferences[PrefKeys.TIMER_SOUND] ?: Sound.DEFAULT.name)
    }

    override suspend fun insertEntry(interval: TimerInterval) {
        dataStore.edit { it[PrefKeys.TIMER_INTERVALS] = interval.encode() }
    }

    override suspend fun setVolume(volume: Float) {
        dataStore.edit { it[PrefKeys.ALARM_VOLUME] = volume }
    }

    /**
     * Stores the end time in milliseconds; readers get 0 until one is set.
     */
    override suspend fun setEndTime(endTimeMillis: Long) {
        dataStore.edit { it[PrefKeys.DONE_DIALOG] = endTimeMillis }
    }

    override suspend fun setAlarmAutoStopSeconds(seconds: Int) {
        dataStore.edit { it[PrefKeys.AUTO_STOP_SECONDS] = seconds }
    }

    override suspend fun setEnabled(enabled: Boolean): Boolean {
        dataStore.edit { it[PrefKeys.VIBRATOR] = enabled }
        return enabled
    }

    /**
     * The flip runs inside edit's read-modify-write transaction, and the result is captured there
     * so the returned value is the one actually written; with the key unset, the first call stores
     * and returns true.
     */
    override suspend fun toggleRepeat(): Boolean {
        var toggled = false
        dataStore.edit {
            val current = it[PrefKeys.IS_REPEAT] ?: false
            toggled = !current
            it[PrefKeys.IS_REPEAT] = !current
        }
        return toggled
    }

    override suspend fun setFirstTipDone() {
        dataStore.edit { it[PrefKeys.FIRST_TIP_DONE] = true }
    }

    /**
     * Vibration counts as on until explicitly disabled, unlike repeat and the first tip, which
     * default to false.
     */
    override fun observeVibratorEnabled(): Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[PrefKeys.VIBRATOR] ?: true
    }

    override fun observeFirstTipDone(): Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[PrefKeys.FIRST_TIP_DONE] ?: false
    }

    override fun observeEndTime(): Flow<Long> = dataStore.data.map { preferences ->
        preferences[PrefKeys.DONE_DIALOG] ?: 0L
    }

    override fun observeVolume(): Flow<Float> = dataStore.data.map { preferences ->
        preferences[PrefKeys.ALARM_VOLUME] ?: 1.0f
    }

    /**
     * Without a stored value, the alarm auto-stop is 60 seconds.
     */
    override fun observeAlarmAutoStopSeconds(): Flow<Int> = dataStore.data.map { preferences ->
        preferences[PrefKeys.AUTO_STOP_SECONDS] ?: 60
    }

    /**
     * The stored string is split on commas and each piece is parsed with toInt, which throws on a
     * non-numeric piece. Each Position value then indexes the resulting list. With no key,
     * DEFAULT_INTERVALS [10, 60, 300] is used.
     */
    override fun observeEntries(): Flow<TimerInterval> = dataStore.data.map { preferences ->
        val list = (preferences[PrefKeys.TIMER_INTERVALS]?.split(",")?.map { it.toInt() }) ?: PrefKeys.DEFAULT_INTERVALS
        TimerInterval(
                list[TimerInterval.Position.Left.value],
                list[TimerInterval.Position.Center.value],
                list[TimerInterval.Position.Right.value],
        )
    }

    override fun observeRepeat(): Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[PrefKeys.IS_REPEAT] ?: false
    }

    private object PrefKeys {
        val TIMER_INTERVALS = preferencesKey<String>("TIMER_INTERVALS")
        /**
         * This fallback list must hold an element for every Position index that observeEntries
         * reads.
         */
        val DEFAULT_INTERVALS = listOf(10, 60, 300)
        val IS_REPEAT = preferencesKey<Boolean>("pref_is_timer_repeat")
        val VIBRATOR = preferencesKey<Boolean>("pref_alarm_vibrator_enable")
        val TIMER_SOUND = preferencesKey<String>("TIMER_SOUND")
        val FIRST_TIP_DONE = preferencesKey<Boolean>("pref_key_first_tip_done")
        val ALARM_VOLUME = preferencesKey<Float>("ALARM_VOLUME")
        val AUTO_STOP_SECONDS = preferencesKey<Int>("ALARM_AUTO_STOP_SECONDS")
        /**
         * Read and written as a Long end time by setEndTime and observeEndTime.
         */
        val DONE_DIALOG = preferencesKey<Long>("SHOULD_SHOW_DONE_DIALOG")
    }
}

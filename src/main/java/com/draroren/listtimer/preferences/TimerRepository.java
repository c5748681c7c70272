/*
 * Storage contract for timer settings. Flow getters expose live values such as vibration, volume,
 * repeat, auto-stop seconds, end time, timer sound and interval entries. The methods that take a
 * Continuation write or toggle those values.
 */
package com.draroren.listtimer.preferences;

import com.draroren.listtimer.interval.Sound;
import com.draroren.listtimer.interval.TimerInterval;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public  interface TimerRepository {

  public Flow<Boolean> observeVibratorEnabled();

  public Flow<Boolean> observeFirstTipDone();

  public Flow<Float> observeVolume();

  /**
   * Continuation-taking methods follow the Kotlin suspend calling convention, so the Object
   * returned is either the result or a suspension marker.
   */
  public Object setEnabled(boolean enabled, Continuation<? super Boolean> continuation);

  public Flow<Boolean> observeRepeat();

  public Flow<Integer> observeAlarmAutoStopSeconds();

  public Flow<Long> observeEndTime();

  public  Flow<TimerInterval> observeEntries();
  public  Object insertEntry(TimerInterval entry, Continuation<? super Unit> $completion);

  public Object setAlarmAutoStopSeconds(int seconds, Continuation<? super Unit> $completion);

  public Object updateTimer(Sound timerSound, Continuation<? super Sound> $completion);

  public Object toggleRepeat(Continuation<? super Boolean> continuation);

  public Object setFirstTipDone(Continuation<? super Unit> continuation);

  public Flow<Sound> observeTimerSound();

  public Object setVolume(float volume, Continuation<? super Unit> $completion);

  public Object setEndTime(long endTimeMillis, Continuation<? super Unit> continuation);
}

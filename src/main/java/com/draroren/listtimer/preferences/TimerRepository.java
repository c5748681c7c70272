package com.draroren.listtimer.preferences;

import com.draroren.listtimer.interval.Sound;
import com.draroren.listtimer.interval.TimerInterval;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Methods taking a Continuation are Kotlin suspend functions; their Object result is either the
 * value or the suspension marker.
 */
public  interface TimerRepository {

  public Flow<Boolean> observeRunning();

  public Flow<Boolean> observeVibration();

  public Flow<Float> observeVolume();

  public Object setEnabled(boolean enabled, Continuation<? super Boolean> continuation);

  public Flow<Boolean> observeSoundEnabled();

  public Flow<Integer> observeCount();

  public Flow<Long> observeElapsed();

  public  Flow<TimerInterval> observeEntries();
  public  Object insertEntry(TimerInterval entry, Continuation<? super Unit> $completion);

  public Object deleteById(int id, Continuation<? super Unit> $completion);

  /**
   * Completes with a Sound.
   */
  public Object updateTimer(Sound timerSound, Continuation<? super Sound> $completion);

  public Object isRunning(Continuation<? super Boolean> continuation);

  public Object clearAll(Continuation<? super Unit> continuation);

  public Flow<Sound> observeTimers();

  public Object setVolume(float volume, Continuation<? super Unit> $completion);

  public Object setDurationMillis(long durationMillis, Continuation<? super Unit> continuation);
}

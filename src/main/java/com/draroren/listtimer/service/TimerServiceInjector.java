/*
 * Injection entry point that BaseTimerService casts its generated component to.
 */
package com.draroren.listtimer.service;

public interface TimerServiceInjector {
  void inject(TimerService timerService);
}

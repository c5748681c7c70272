/*
 * Declares the member-injection method through which the Hilt component is asked to inject a
 * TimerEndDialogFragment.
 */
package com.draroren.listtimer.ui.end;

/**
 * Implemented by the Hilt component, which injects nothing into TimerEndDialogFragment.
 */
public interface TimerEndDialogFragmentEntryPoint {
  void inject(TimerEndDialogFragment timerEndDialogFragment);
}

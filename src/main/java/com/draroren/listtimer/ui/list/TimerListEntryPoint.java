/*
 * One member-injection method, called from TimerListFragment.inject on the first attach.
 */
package com.draroren.listtimer.ui.list;

/**
 * Implemented by the Hilt component. TimerListFragment casts its component to this type to inject
 * itself.
 */
public interface TimerListEntryPoint {
  void inject(TimerListFragment timerListFragment);
}

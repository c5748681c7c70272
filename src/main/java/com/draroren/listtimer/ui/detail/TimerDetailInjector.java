package com.draroren.listtimer.ui.detail;

/**
 * HiltInjectedFragment.inject casts its component to this type and calls inject with
 * itself.
 */
public interface TimerDetailInjector {
    void inject(TimerDetailFragment timerDetailFragment);
}

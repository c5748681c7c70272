package com.draroren.listtimer.ui.detail;

/**
 * HiltInjectedFragment.inject casts its component to this type and calls injectFragment with
 * itself.
 */
public interface TimerDetailInjector {
    void injectFragment(TimerDetailFragment timerDetailFragment);
}

package com.draroren.listtimer.ui.settings;

import g.y.b.l;

import java.util.TimerTask;

public final class StopTimerTask extends TimerTask {
    final l function;

    public StopTimerTask(l function) {
        super();
        this.function = function;
    }

    @Override
    public void run() {
        // Runs on the Timer's background thread and hands this task to the stored function.
        this.function.h(this);
    }
}

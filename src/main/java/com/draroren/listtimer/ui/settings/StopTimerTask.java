/*
 * Adapts a Kotlin Function1 into a TimerTask. When the Timer fires, the function runs on the
 * Timer's thread and receives this task, so it can cancel the task itself.
 */
package com.draroren.listtimer.ui.settings;

import kotlin.jvm.functions.Function1;

import java.util.TimerTask;

public final class StopTimerTask extends TimerTask {
    final Function1 function;

    public StopTimerTask(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public void run() {
        this.function.invoke(this);
    }
}

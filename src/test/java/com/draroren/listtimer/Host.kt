/*
 * Shared Robolectric launch helpers. startMainActivity records the service in the top-level
 * timerService, registers its binder as the answer to binding TimerService, and then builds the
 * activity. deliverStartedServices later feeds the queued start intents to that same service.
 */
package com.draroren.listtimer

import android.content.ComponentName
import com.draroren.listtimer.service.TimerService
import com.draroren.listtimer.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The TimerService that the launched MainActivity is bound to. */
lateinit var timerService: TimerService

/**
 * Starts the app as the launcher does. Robolectric does not create bound services itself, so the
 * host's part is done here: TimerService is created and handed to MainActivity's bindService.
 */
fun launchMainActivity(): MainActivity = startMainActivity().get()

/**
 * The same start, keeping the activity's controller (to finish or recreate it); a relaunch may
 * hand in the TimerService that is still running.
 */
fun startMainActivity(
    service: TimerService = Robolectric.buildService(TimerService::class.java).create().get()
): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    timerService = service
    // Registered before setup, so the binding the activity makes while it starts finds this
    // binder.
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, TimerService::class.java), timerService.onBind(null))
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/** Delivers what the app started with startService to the bound TimerService, as the host would. */
fun deliverStartedServices() {
    val app = RuntimeEnvironment.getApplication()
    while (true) {
        // Drains the queue and returns once no started service is left; every intent gets flags 0
        // and start id 1.
        timerService.onStartCommand(shadowOf(app).nextStartedService ?: return, 0, 1)
    }
}

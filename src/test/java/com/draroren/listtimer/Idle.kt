/*
 * Polling loop for tests that takes turns draining the main looper and checking the condition, and
 * fails after ten seconds.
 */
package com.draroren.listtimer

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds: the app's storage and billing answer from
 * background threads, which post back to it.
 */
fun idleUntil(what: String = "condition", condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what")
        // Sleeping lets background threads finish their work and post their results.
        Thread.sleep(5)
    }
}

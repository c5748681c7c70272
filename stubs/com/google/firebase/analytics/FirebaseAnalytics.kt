/*
 * Stand-in for the analytics service's client (firebase-analytics, which needs a live service and
 * a project key that are not here). It records each event the app logs.
 */
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics private constructor() {
    /** Every event logged, as its name and parameters, oldest first. */
    val events = mutableListOf<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        // Events stay in memory here, whereas the real client sends them to the analytics service.
        events.add(name to params)
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}

/*
 * Stand-in for the analytics service's client (firebase-analytics, which needs a live service and
 * a project key that are not here). The app injects it and sends it nothing.
 */
package com.google.firebase.analytics

class FirebaseAnalytics private constructor() {
    companion object {
        internal val instance = FirebaseAnalytics()
    }
}

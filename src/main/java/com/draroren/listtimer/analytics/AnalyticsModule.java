/*
 * Holds one shared module instance whose method hands out the FirebaseAnalytics object obtained
 * through the Firebase Kotlin extension accessor.
 */
package com.draroren.listtimer.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

public final class AnalyticsModule {

    public static final AnalyticsModule INSTANCE = new AnalyticsModule();

    private AnalyticsModule(){}

    public final FirebaseAnalytics provideFirebaseAnalytics() {
        return AnalyticsKt.getAnalytics(Firebase.INSTANCE);
    }
}

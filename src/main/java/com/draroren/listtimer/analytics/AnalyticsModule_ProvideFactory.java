/*
 * Static provider that fetches FirebaseAnalytics from the shared analytics module and refuses to
 * hand out null.
 */
package com.draroren.listtimer.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideFactory {

    public static FirebaseAnalytics provideFirebaseAnalytics() {
        FirebaseAnalytics analytics = AnalyticsModule.INSTANCE.provideFirebaseAnalytics();
        // Dagger's check throws a NullPointerException with this message if the module ever yields
        // null.
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
        return analytics;
    }
}

/*
 * Static access point. init stores the application context, never the context passed in, and
 * getContext returns null until init runs.
 */
package sdk.core.util;

import android.content.Context;

import sdk.core.runtime.SdkContext;

/**
 * Gives the module its application context and its runtime.
 */
public final class SdkProvider {
    private static Context context;

    public static void init(Context context) {
        SdkProvider.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static SdkContext getPlatform() {
        return SdkContext.getInstance();
    }
}

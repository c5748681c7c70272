/*
 * Forwards each event type, by its enum name, to the support server obtained with the module's
 * context.
 */
package sdk.core.analytics;

import com.helpshift.support.server.SupportServer;

import sdk.core.util.SdkProvider;

/**
 * Hands each event to the support server's event log.
 */
public class Analytics {
    public void logEvent(AnalyticsEventType type) {
        SupportServer.getInstance(SdkProvider.getContext()).logEvent(type.name());
    }
}

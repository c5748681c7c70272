/*
 * Event types that Analytics sends by their enum names.
 */
package sdk.core.analytics;

public enum AnalyticsEventType {
    DYNAMIC_FORM_OPEN,
    DYNAMIC_FORM_CLOSE
}

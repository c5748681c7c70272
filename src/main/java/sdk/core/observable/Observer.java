/*
 * Callback told that an observable changed, receiving the changed object.
 */
package sdk.core.observable;

public interface Observer {
    void onChanged(Object value);
}

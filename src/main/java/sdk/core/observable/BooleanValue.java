/*
 * Holds a boolean and, once subscribed, posts every set call to the observer through the given
 * threader. It passes this object rather than the value, so the observer reads getValue when the
 * task runs.
 */
package sdk.core.observable;

import sdk.core.common.threading.Threader;

/**
 * A boolean with one subscriber, told of each change on the subscriber's threader.
 */
public class BooleanValue {
    private boolean value;
    private Threader threader;
    private Observer observer;

    public boolean getValue() {
        return value;
    }

    public void set(boolean value) {
        this.value = value;
        // The observer is captured here, so a task queued before unsubscribe still reaches it.
        final Observer current = observer;
        if (current != null) {
            threader.execute(new Runnable() {
                @Override
                public void run() {
                    current.onChanged(BooleanValue.this);
                }
            });
        }
    }

    public void subscribe(Threader threader, Observer observer) {
        this.threader = threader;
        this.observer = observer;
    }

    public void unsubscribe() {
        this.observer = null;
    }
}

/*
 * Base for the timer service that lazily creates its Hilt component manager and injects the
 * service's fields in onCreate. The component is built once under a lock and then reused by
 * generatedComponent() and injectMembers().
 */
package com.draroren.listtimer.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseTimerService extends Service implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in getComponent never hands another thread a
     * half-built manager.
     */
    private volatile ServiceComponentManager component;
    private final Object lock = new Object();

    BaseTimerService() {}

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    protected final ServiceComponentManager getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    protected ServiceComponentManager createComponent() {
        return new ServiceComponentManager(this);
    }

    /**
     * Hilt generated classes for inject field
     */
    protected void injectMembers() {
        TimerServiceInjector injector = (TimerServiceInjector) this.generatedComponent();
        UnsafeCasts.unsafeCast(this);
        // The cast only succeeds when the running subclass is TimerService; any other subclass
        // throws ClassCastException here.
        injector.inject((TimerService) this);
    }

    @Override
    public void onCreate() {
        // Fields are injected before super.onCreate, so they are already set when later lifecycle
        // code runs.
        injectMembers();
        super.onCreate();
    }
}

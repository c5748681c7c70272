package com.draroren.listtimer.service;

import android.app.Service;

import e.a.b.b.c.f_2;
import e.a.c.d_2;

public abstract class BaseTimerService extends Service implements e.a.c.b_2<Object> {

    private volatile f_2 component;
    private final Object lock = new Object();

    BaseTimerService() {}

    @Override
    public final Object F() {
        return getComponent().F();
    }

    /**
     * Double-checked locking builds the component at most once. The field is volatile so other
     * threads never see a partly built one.
     */
    protected final f_2 getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    protected f_2 createComponent() {
        return new f_2(this);
    }

    /**
     * Hilt generated classes for inject field
     */
    protected void injectMembers() {
        // Throws ClassCastException unless the component implements TimerServiceInjector and this
        // object is a TimerService.
        TimerServiceInjector injector = (TimerServiceInjector) this.F();
        d_2.a(this);
        injector.inject((TimerService) this);
    }

    @Override
    public void onCreate() {
        // Fields are set before super.onCreate, so a subclass can use them right after calling
        // super.
        injectMembers();
        super.onCreate();
    }
}

package com.draroren.listtimer.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements e.a.c.b_2<Object> {

    private volatile e.a.b.b.c.a component;
    private final Object lock = new Object();

    BaseActivity() {}

    @Override
    public final Object F() {
        return getComponent().F();
    }

    /**
     * Double-checked locking with a volatile field. The component is created at most once and is
     * never seen partly built.
     */
    protected final e.a.b.b.c.a getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    protected e.a.b.b.c.a createComponent() {
        return new e.a.b.b.c.a(this);
    }

    /**
     * Hilt generated classes for inject field
     */
    protected void injectMembers() {
        // Throws ClassCastException unless the component implements MainActivityInjector and this
        // object is a MainActivity.
        MainActivityInjector injector = (MainActivityInjector) this.F();
        e.a.c.d_2.a(this);
        injector.inject((MainActivity) this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Fields are injected before super.onCreate, so they are set before anything that call
        // starts.
        injectMembers();
        super.onCreate(bundle);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegateFactory = e.a.b.b.b.a.a(this);
        return delegateFactory != null ? delegateFactory : super.getDefaultViewModelProviderFactory();
    }
}

/*
 * Base for the main activity that lazily creates its Hilt component manager, injects fields in
 * onCreate, and supplies Hilt's view-model factory as the default. Fragments that read
 * activity-scoped view models get their factory through getDefaultViewModelProviderFactory.
 */
package com.draroren.listtimer.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in getComponent publishes a fully built manager.
     */
    private volatile ActivityComponentManager component;
    private final Object lock = new Object();

    BaseActivity() {}

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    protected final ActivityComponentManager getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    protected ActivityComponentManager createComponent() {
        return new ActivityComponentManager(this);
    }

    /**
     * Hilt generated classes for inject field
     */
    protected void injectMembers() {
        MainActivityInjector injector = (MainActivityInjector) this.generatedComponent();
        UnsafeCasts.unsafeCast(this);
        // The cast only succeeds when the subclass is MainActivity; any other subclass throws
        // ClassCastException.
        injector.inject((MainActivity) this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate, so injected fields are already set in the
        // subclass's onCreate and in fragments restored during super.onCreate.
        injectMembers();
        super.onCreate(bundle);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegateFactory = DefaultViewModelFactories.getActivityFactory(this);
        // Uses Hilt's activity factory when it returns one, otherwise the factory
        // AppCompatActivity provides.
        return delegateFactory != null ? delegateFactory : super.getDefaultViewModelProviderFactory();
    }
}

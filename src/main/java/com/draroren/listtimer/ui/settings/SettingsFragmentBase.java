/*
 * Connects SettingsFragment to Hilt. On the first attach it wraps the host context and then
 * injects the fragment through SettingsFragmentComponent. The component manager is created once,
 * under a lock, and serves both inject and generatedComponent. Views get a layout inflater built
 * on the wrapped context. ViewModels made with the default factory go through Hilt's factory
 * whenever one is returned.
 */
package com.draroren.listtimer.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. Once it is set, ensureComponentManager skips injection, so
     * inject runs at most once per fragment instance.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so that the unlocked first check in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;

    SettingsFragmentBase() {
        this.componentManagerLock = new Object();
    }

    /**
     * Passes the layout id on to Fragment for its default view inflation.
     */
    SettingsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
    }

    private void ensureComponentManager() {
        if (this.componentContext == null) {
            // The wrapper is stored before inject runs, so getContext already returns it during
            // injection.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.inject();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // A later attach must be to the same activity as the first one, or checkState throws
        // IllegalStateException.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
    }

    /**
     * Returns the wrapper rather than the host context. Before the first attach it returns null.
     */
    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fragment's onAttach(Context) also calls onAttach(Activity) when the host is an activity,
        // so this call then does nothing.
        this.ensureComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is used first; the Fragment default is used only when getFragmentFactory
        // returns null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context, so views inflated for this fragment see the component
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    protected final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Called once from getComponentManager. Subclasses may override it to supply a different
     * manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // generatedComponent() reads the component manager, so getComponentManager must work when inject
        // runs.
        SettingsFragmentComponent component = (SettingsFragmentComponent) this.generatedComponent();
        UnsafeCasts.unsafeCast(this);
        // Throws ClassCastException if this is not a SettingsFragment.
        component.inject((SettingsFragment) this);
    }
}

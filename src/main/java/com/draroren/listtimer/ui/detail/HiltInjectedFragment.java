/*
 * Base class for TimerDetailFragment that ties Hilt member injection to the fragment lifecycle. On
 * the first attach it wraps the base context in a Hilt context wrapper. It then calls inject,
 * which casts the lazily built component to TimerDetailInjector and injects the fragment. The
 * component manager is built once under a lock. getContext, the default view-model factory and the
 * layout inflater all go through Hilt.
 */
package com.draroren.listtimer.ui.detail;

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

public abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first onAttach and also serves as the "already injected" flag;
     * getContext returns it, so getContext yields null before attach.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first read in getComponentManager sees a fully constructed
     * instance.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    HiltInjectedFragment() {
    }

    HiltInjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void injectIfNeeded() {
        // Both onAttach overloads call this method, and the null check means injection happens
        // once per instance even if both run.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the plain fragment factory when Hilt supplies none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    protected final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        boolean z = true;
        // The check passes when nothing has been wrapped yet or when the wrapper's activity is the
        // one now attaching; attaching a second time to a different activity fails it.
        if (!(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    /**
     * Only valid when this instance is a TimerDetailFragment and the component implements
     * TimerDetailInjector; otherwise a cast throws ClassCastException.
     */
    protected void inject() {
        ((TimerDetailInjector) generatedComponent()).inject((TimerDetailFragment) UnsafeCasts.unsafeCast(this));
    }
}

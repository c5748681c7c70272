package com.draroren.listtimer.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class SettingsFragmentBase extends Fragment implements e.a.c.b_2<Object> {
    private ContextWrapper componentContext;
    private volatile e.a.b.b.c.e_2 componentManager;
    private final Object componentManagerLock;

    SettingsFragmentBase() {
        this.componentManagerLock = new Object();
    }

    SettingsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
    }

    /**
     * Only the first call wraps the context and injects. componentContext never goes back to null,
     * so injection happens once per instance.
     */
    private void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = e.a.b.b.c.e_2.b(super.getContext(), this);
            this.inject();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // Attaching again to the same activity passes. A different one fails this check with the
        // given message.
        e.a.c.c_2.c(context == null || e.a.b.b.c.e_2.d(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
    }

    @Override
    public Context getContext() {
        // Null until the first attach creates the wrapper.
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
    }

    @Override
    public final Object F() {
        return this.getComponentManager().F();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = e.a.b.b.b.a.c(this);
        // Falls back to the superclass factory only when none is returned.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(e.a.b.b.c.e_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    protected final e.a.b.b.c.e_2 getComponentManager() {
        // Double-checked locking. The volatile field makes the manager visible to other threads
        // once built, and at most one is created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected e.a.b.b.c.e_2 createComponentManager() {
        return new e.a.b.b.c.e_2(this);
    }

    protected void inject() {
        // F reads from the component manager, so getComponentManager must already work when inject
        // runs.
        SettingsFragmentComponent component = (SettingsFragmentComponent) this.F();
        e.a.c.d_2.a(this);
        component.inject((SettingsFragment) this);
    }
}

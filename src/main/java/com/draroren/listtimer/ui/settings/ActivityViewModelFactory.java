package com.draroren.listtimer.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import g.y.c.l;
import g.y.c.m;

/**
 * Supplies the factory taken from the host activity. SettingsFragment pairs it with
 * ActivityViewModelStore for the billing view model.
 */
public final class ActivityViewModelFactory extends m<ViewModelProvider.Factory> implements g.y.b.a<ViewModelProvider.Factory> {
    final Fragment fragment;

    public ActivityViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory b() {
        ComponentActivity activity = this.fragment.requireActivity();
        l.d(activity, "requireActivity()");
        return activity.getDefaultViewModelProviderFactory();
    }
}

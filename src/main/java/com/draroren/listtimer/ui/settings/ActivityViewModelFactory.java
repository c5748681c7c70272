package com.draroren.listtimer.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.q0;

import g.y.c.l;
import g.y.c.m;

/**
 * Supplies the factory taken from the host activity. SettingsFragment pairs it with
 * ActivityViewModelStore for the billing view model.
 */
public final class ActivityViewModelFactory extends m<q0.b_2> implements g.y.b.a<q0.b_2> {
    final Fragment fragment;

    public ActivityViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final q0.b_2 b() {
        ComponentActivity activity = this.fragment.J2();
        l.d(activity, "requireActivity()");
        return activity.k();
    }
}

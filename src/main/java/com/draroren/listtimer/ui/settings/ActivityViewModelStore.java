package com.draroren.listtimer.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.r0;

import g.y.c.l;
import g.y.c.m;

/**
 * Supplies the host activity's view model store, so models kept there outlive this fragment and
 * are shared with the activity.
 */
public final class ActivityViewModelStore extends m<r0> implements g.y.b.a<r0> {
    final Fragment fragment;

    public ActivityViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final r0 b() {
        ComponentActivity activity = this.fragment.J2();
        l.d(activity, "requireActivity()");
        r0 store = activity.R();
        l.d(store, "requireActivity().viewModelStore");
        return store;
    }
}

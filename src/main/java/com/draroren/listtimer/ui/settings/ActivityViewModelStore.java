package com.draroren.listtimer.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import g.y.c.l;
import g.y.c.m;

/**
 * Supplies the host activity's view model store, so models kept there outlive this fragment and
 * are shared with the activity.
 */
public final class ActivityViewModelStore extends m<ViewModelStore> implements g.y.b.a<ViewModelStore> {
    final Fragment fragment;

    public ActivityViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore b() {
        ComponentActivity activity = this.fragment.requireActivity();
        l.d(activity, "requireActivity()");
        ViewModelStore store = activity.getViewModelStore();
        l.d(store, "requireActivity().viewModelStore");
        return store;
    }
}

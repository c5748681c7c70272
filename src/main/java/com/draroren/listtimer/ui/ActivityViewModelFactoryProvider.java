package com.draroren.listtimer.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.q0;

import g.y.c.m;

public final class ActivityViewModelFactoryProvider extends m<q0.b_2> implements g.y.b.a<q0.b_2> {
    final Fragment $this_activityViewModelsFactory;

    /**
     * The activity's factory is used. For a BaseActivity host, k() returns its delegate factory
     * when one exists.
     */
    @Override
    public final q0.b_2 b() {
        ComponentActivity activity = this.$this_activityViewModelsFactory.J2();
        g.y.c.l.d(activity, "requireActivity()");
        return activity.k();
    }

    public ActivityViewModelFactoryProvider(Fragment $receiver) {
        super(0);
        this.$this_activityViewModelsFactory = $receiver;
    }
}

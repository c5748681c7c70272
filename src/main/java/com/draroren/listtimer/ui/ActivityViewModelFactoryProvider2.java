package com.draroren.listtimer.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.q0;

import g.y.c.m;

public final class ActivityViewModelFactoryProvider2 extends m<q0.b_2> implements g.y.b.a<q0.b_2> {
    final Fragment $this_activityViewModelsFactory;

    /**
     * Same as ActivityViewModelFactoryProvider. MainFragment uses this copy for BillingViewModel's
     * factory.
     */
    @Override
    public final q0.b_2 b() {
        ComponentActivity activity = this.$this_activityViewModelsFactory.J2();
        g.y.c.l.d(activity, "requireActivity()");
        return activity.k();
    }

    public ActivityViewModelFactoryProvider2(Fragment $receiver) {
        super(0);
        this.$this_activityViewModelsFactory = $receiver;
    }
}

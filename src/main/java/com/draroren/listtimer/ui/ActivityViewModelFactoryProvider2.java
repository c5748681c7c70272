package com.draroren.listtimer.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import g.y.c.m;

public final class ActivityViewModelFactoryProvider2 extends m<ViewModelProvider.Factory> implements g.y.b.a<ViewModelProvider.Factory> {
    final Fragment $this_activityViewModelsFactory;

    /**
     * Same as ActivityViewModelFactoryProvider. MainFragment uses this copy for BillingViewModel's
     * factory.
     */
    @Override
    public final ViewModelProvider.Factory b() {
        ComponentActivity activity = this.$this_activityViewModelsFactory.requireActivity();
        g.y.c.l.d(activity, "requireActivity()");
        return activity.getDefaultViewModelProviderFactory();
    }

    public ActivityViewModelFactoryProvider2(Fragment $receiver) {
        super(0);
        this.$this_activityViewModelsFactory = $receiver;
    }
}

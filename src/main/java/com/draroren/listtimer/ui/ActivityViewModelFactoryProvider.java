package com.draroren.listtimer.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import g.y.c.m;

public final class ActivityViewModelFactoryProvider extends m<ViewModelProvider.Factory> implements g.y.b.a<ViewModelProvider.Factory> {
    final Fragment $this_activityViewModelsFactory;

    /**
     * The activity's factory is used. For a BaseActivity host, k() returns its delegate factory
     * when one exists.
     */
    @Override
    public final ViewModelProvider.Factory b() {
        ComponentActivity activity = this.$this_activityViewModelsFactory.requireActivity();
        g.y.c.l.d(activity, "requireActivity()");
        return activity.getDefaultViewModelProviderFactory();
    }

    public ActivityViewModelFactoryProvider(Fragment $receiver) {
        super(0);
        this.$this_activityViewModelsFactory = $receiver;
    }
}

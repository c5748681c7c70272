package com.draroren.listtimer.ui.detail;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import g.y.c.l;
import g.y.c.m;

public final class BillingFactoryProvider extends m<ViewModelProvider.Factory> implements g.y.b.a<ViewModelProvider.Factory> {
    final Fragment $this_viewModels;

    public BillingFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // g.y.b.a
    public final ViewModelProvider.Factory b() {
        ComponentActivity requireActivity = this.$this_viewModels.requireActivity();
        l.d(requireActivity, "requireActivity()");
        return requireActivity.getDefaultViewModelProviderFactory();
    }
}

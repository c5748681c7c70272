package com.draroren.listtimer.ui.detail;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import g.y.c.l;
import g.y.c.m;

public final class DetailStoreProvider extends m<ViewModelStore> implements g.y.b.a<ViewModelStore> {
    final Fragment $this_viewModels;

    public DetailStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // g.y.b.a
    public final ViewModelStore b() {
        ComponentActivity requireActivity = this.$this_viewModels.requireActivity();
        l.d(requireActivity, "requireActivity()");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        l.d(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}

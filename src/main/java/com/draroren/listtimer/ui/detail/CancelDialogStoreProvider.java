package com.draroren.listtimer.ui.detail;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import g.y.c.l;
import g.y.c.m;

/**
 * Supplies the host activity's ViewModelStore, which makes the view model activity-scoped. It runs
 * on first access, and requireActivity throws if the fragment is detached.
 */
public final class CancelDialogStoreProvider extends m<ViewModelStore> implements g.y.b.a<ViewModelStore> {
    final Fragment $this_viewModels;

    public CancelDialogStoreProvider(Fragment fragment) {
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

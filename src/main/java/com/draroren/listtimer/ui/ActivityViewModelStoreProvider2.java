package com.draroren.listtimer.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import g.y.c.m;

public final class ActivityViewModelStoreProvider2 extends m<ViewModelStore> implements g.y.b.a<ViewModelStore> {
    final Fragment $this_activityViewModelsStore;

    /**
     * Same lookup as ActivityViewModelStoreProvider. MainFragment uses this copy for
     * BillingViewModel, so it shares the activity store.
     */
    @Override
    public final ViewModelStore b() {
        ComponentActivity activity = this.$this_activityViewModelsStore.requireActivity();
        g.y.c.l.d(activity, "requireActivity()");
        ViewModelStore store = activity.getViewModelStore();
        g.y.c.l.d(store, "requireActivity().viewModelStore");
        return store;
    }

    public ActivityViewModelStoreProvider2(Fragment $receiver) {
        super(0);
        this.$this_activityViewModelsStore = $receiver;
    }
}

package com.draroren.listtimer.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.r0;

import g.y.c.m;

public final class ActivityViewModelStoreProvider2 extends m<r0> implements g.y.b.a<r0> {
    final Fragment $this_activityViewModelsStore;

    /**
     * Same lookup as ActivityViewModelStoreProvider. MainFragment uses this copy for
     * BillingViewModel, so it shares the activity store.
     */
    @Override
    public final r0 b() {
        ComponentActivity activity = this.$this_activityViewModelsStore.J2();
        g.y.c.l.d(activity, "requireActivity()");
        r0 store = activity.R();
        g.y.c.l.d(store, "requireActivity().viewModelStore");
        return store;
    }

    public ActivityViewModelStoreProvider2(Fragment $receiver) {
        super(0);
        this.$this_activityViewModelsStore = $receiver;
    }
}

package com.draroren.listtimer.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.r0;

import g.y.c.m;

/**
 * Supplies the hosting activity's view model store.
 */
public final class ActivityViewModelStoreProvider extends m<r0> implements g.y.b.a<r0> {
    final Fragment $this_activityViewModelsStore;

    /**
     * The store is looked up on each b() call rather than at construction, so the fragment can be
     * built before it has an activity.
     */
    @Override
    public final r0 b() {
        ComponentActivity activity = this.$this_activityViewModelsStore.J2();
        g.y.c.l.d(activity, "requireActivity()");
        r0 store = activity.R();
        g.y.c.l.d(store, "requireActivity().viewModelStore");
        return store;
    }

    public ActivityViewModelStoreProvider(Fragment $receiver) {
        super(0);
        this.$this_activityViewModelsStore = $receiver;
    }
}

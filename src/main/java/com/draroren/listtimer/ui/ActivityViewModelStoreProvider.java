package com.draroren.listtimer.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import g.y.c.m;

/**
 * Supplies the hosting activity's view model store.
 */
public final class ActivityViewModelStoreProvider extends m<ViewModelStore> implements g.y.b.a<ViewModelStore> {
    final Fragment $this_activityViewModelsStore;

    /**
     * The store is looked up on each b() call rather than at construction, so the fragment can be
     * built before it has an activity.
     */
    @Override
    public final ViewModelStore b() {
        ComponentActivity activity = this.$this_activityViewModelsStore.requireActivity();
        g.y.c.l.d(activity, "requireActivity()");
        ViewModelStore store = activity.getViewModelStore();
        g.y.c.l.d(store, "requireActivity().viewModelStore");
        return store;
    }

    public ActivityViewModelStoreProvider(Fragment $receiver) {
        super(0);
        this.$this_activityViewModelsStore = $receiver;
    }
}

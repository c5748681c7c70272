package com.draroren.listtimer.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the hosting activity's view model store.
 */
public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $this_activityViewModelsStore;

    /**
     * The store is looked up on each invoke() rather than at construction, so the fragment can be
     * built before it has an activity.
     */
    @Override
    public final ViewModelStore invoke() {
        ComponentActivity activity = this.$this_activityViewModelsStore.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }

    public ActivityViewModelStoreProvider(Fragment $receiver) {
        super(0);
        this.$this_activityViewModelsStore = $receiver;
    }
}

/*
 * Supplies the hosting activity's ViewModelStore for MainFragment's BillingViewModel lazy. Because
 * the store belongs to the activity, the view model outlives this fragment and is shared by
 * anything else that uses that store.
 */
package com.draroren.listtimer.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $this_activityViewModelsStore;

    @Override
    public final ViewModelStore invoke() {
        ComponentActivity activity = this.$this_activityViewModelsStore.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ViewModelStore store = activity.getViewModelStore();
        // Checked so that a null store fails here, naming the expression, rather than later inside
        // ViewModelProvider.
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }

    public ActivityViewModelStoreProvider2(Fragment $receiver) {
        super(0);
        this.$this_activityViewModelsStore = $receiver;
    }
}

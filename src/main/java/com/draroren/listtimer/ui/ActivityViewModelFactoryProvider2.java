/*
 * Supplies the hosting activity's default view-model factory for MainFragment's BillingViewModel
 * lazy. It is looked up on each invoke, so the fragment can be constructed before it has an
 * activity.
 */
package com.draroren.listtimer.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider2 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment $this_activityViewModelsFactory;

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Throws IllegalStateException if the fragment is not attached when the lazy is first
        // read.
        ComponentActivity activity = this.$this_activityViewModelsFactory.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return activity.getDefaultViewModelProviderFactory();
    }

    public ActivityViewModelFactoryProvider2(Fragment $receiver) {
        super(0);
        this.$this_activityViewModelsFactory = $receiver;
    }
}

/*
 * Zero-argument function that MainFragment passes to createViewModelLazy for MainViewModel; it
 * returns the hosting activity's default factory. The lookup is deferred until the lazy is first
 * read.
 */
package com.draroren.listtimer.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment $this_activityViewModelsFactory;

    /**
     * The activity's default factory is used. For a BaseActivity host, that is its delegate factory
     * when one exists.
     */
    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // view model must not be read before onAttach.
        ComponentActivity activity = this.$this_activityViewModelsFactory.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return activity.getDefaultViewModelProviderFactory();
    }

    public ActivityViewModelFactoryProvider(Fragment $receiver) {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
        this.$this_activityViewModelsFactory = $receiver;
    }
}

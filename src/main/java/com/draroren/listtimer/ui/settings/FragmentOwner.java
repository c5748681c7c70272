/*
 * Wraps a fragment as a Kotlin Function0 that returns that same fragment, giving
 * OwnerViewModelStore a producer for the fragment's own ViewModelStoreOwner.
 */
package com.draroren.listtimer.ui.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwner extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}

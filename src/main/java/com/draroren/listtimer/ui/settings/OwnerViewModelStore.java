/*
 * Turns an owner producer into a producer of that owner's ViewModelStore, as a Kotlin Function0
 * for lazy ViewModel lookup. The owner is fetched again from ownerProducer on each invoke, so the
 * store belongs to whatever owner the producer returns at that moment.
 */
package com.draroren.listtimer.ui.settings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    /**
     * Raw Function0: nothing checks the type of its result until invoke casts it.
     */
    final Function0 ownerProducer;

    public OwnerViewModelStore(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer is called on every invocation. Its result must implement ViewModelStoreOwner, or the cast
        // throws ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}

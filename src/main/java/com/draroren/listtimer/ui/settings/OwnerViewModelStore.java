package com.draroren.listtimer.ui.settings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import g.y.c.l;
import g.y.c.m;

public final class OwnerViewModelStore extends m<ViewModelStore> implements g.y.b.a<ViewModelStore> {
    final g.y.b.a ownerProducer;

    public OwnerViewModelStore(g.y.b.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore b() {
        // The producer is called on every invocation. Its result must implement ViewModelStoreOwner, or the cast
        // throws ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.b()).getViewModelStore();
        l.d(store, "ownerProducer().viewModelStore");
        return store;
    }
}

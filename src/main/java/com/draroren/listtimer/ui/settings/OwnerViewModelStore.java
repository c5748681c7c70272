package com.draroren.listtimer.ui.settings;

import androidx.lifecycle.r0;
import androidx.lifecycle.s0;

import g.y.c.l;
import g.y.c.m;

public final class OwnerViewModelStore extends m<r0> implements g.y.b.a<r0> {
    final g.y.b.a ownerProducer;

    public OwnerViewModelStore(g.y.b.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final r0 b() {
        // The producer is called on every invocation. Its result must implement s0, or the cast
        // throws ClassCastException.
        r0 store = ((s0) this.ownerProducer.b()).R();
        l.d(store, "ownerProducer().viewModelStore");
        return store;
    }
}

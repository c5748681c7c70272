package com.draroren.listtimer.billing;

import androidx.lifecycle.SavedStateHandle;

public final class BillingViewModelFactory implements c.m.a.b_2<BillingViewModel> {
    private final f.a.a<BillingClientLifecycle> repositoryProvider;

    BillingViewModelFactory(f.a.a<BillingClientLifecycle> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BillingViewModel a(SavedStateHandle owner) {
        // The provider is asked on every call, so each view model gets whatever repository the
        // provider returns then.
        return new BillingViewModel(repositoryProvider.get());
    }
}

package com.draroren.listtimer.billing;

import androidx.lifecycle.j0;

public final class BillingViewModelFactory implements c.m.a.b_2<BillingViewModel> {
    private final f.a.a<BillingRepository> repositoryProvider;

    BillingViewModelFactory(f.a.a<BillingRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BillingViewModel a(j0 owner) {
        // The provider is asked on every call, so each view model gets whatever repository the
        // provider returns then.
        return new BillingViewModel(repositoryProvider.get());
    }
}

package com.draroren.listtimer.billing;

public final class BillingViewModelFactoryFactory implements f.a.a {
    private final f.a.a<BillingClientLifecycle> repositoryProvider;

    public BillingViewModelFactoryFactory(f.a.a<BillingClientLifecycle> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BillingViewModelFactory get() {
        // Each get() builds a new factory around the same provider; the repository itself is only
        // fetched when a view model is created.
        return create(repositoryProvider);
    }

    public static BillingViewModelFactory create(f.a.a<BillingClientLifecycle> repositoryProvider) {
        return new BillingViewModelFactory(repositoryProvider);
    }
}

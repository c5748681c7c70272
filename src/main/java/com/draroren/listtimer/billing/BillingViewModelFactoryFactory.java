/*
 * Supplies BillingViewModelFactory instances as a javax.inject Provider, wrapping the stored
 * BillingClientLifecycle provider into a new factory on each get call.
 */
package com.draroren.listtimer.billing;

import javax.inject.Provider;

public final class BillingViewModelFactoryFactory implements Provider {
    private final Provider<BillingClientLifecycle> repositoryProvider;

    public BillingViewModelFactoryFactory(Provider<BillingClientLifecycle> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BillingViewModelFactory get() {
        return create(repositoryProvider);
    }

    /**
     * Static path that get delegates to, so a factory can also be built without an instance of
     * this class.
     */
    public static BillingViewModelFactory create(Provider<BillingClientLifecycle> repositoryProvider) {
        return new BillingViewModelFactory(repositoryProvider);
    }
}

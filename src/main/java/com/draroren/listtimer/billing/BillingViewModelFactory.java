/*
 * Builds BillingViewModel objects for Hilt's assisted ViewModel factory, handing each one the
 * BillingClientLifecycle obtained from the injected provider.
 */
package com.draroren.listtimer.billing;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class BillingViewModelFactory implements ViewModelAssistedFactory<BillingViewModel> {
    private final Provider<BillingClientLifecycle> repositoryProvider;

    BillingViewModelFactory(Provider<BillingClientLifecycle> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BillingViewModel create(SavedStateHandle owner) {
        // The SavedStateHandle is not used, and the provider is queried again on every create
        // call.
        return new BillingViewModel(repositoryProvider.get());
    }
}

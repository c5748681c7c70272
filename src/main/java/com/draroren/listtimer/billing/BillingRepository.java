package com.draroren.listtimer.billing;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleObserver;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingFlowParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Implementations must provide the purchase stream, SKU lookup, billing launch and the output
 * stream declared below.
 */
public interface BillingRepository extends LifecycleObserver {

    /**
     * Observe this {@link LiveData} to hear about changes in existing purchases.
     */
    LiveData<List<Purchase>> getPurchases();

    /**
     * Suspending function: the result is delivered through the given continuation.
     */
    Object querySkuDetails(Continuation<? super SkuDetails> continuation);

    /**
     * Launch the billing flow. This requires an Activity reference.
     */
    int launchBillingFlow(Activity activity, BillingFlowParams params);

    LiveData<Unit> getOutput();

    /**
     * Has no members; the private constructor keeps INSTANCE as its only instance.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}

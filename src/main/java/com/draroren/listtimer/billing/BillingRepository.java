package com.draroren.listtimer.billing;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.g_2;

import g.s;
import g.v.d_2;

import java.util.List;

/**
 * Implementations must provide the purchase stream, SKU lookup, billing launch and the output
 * stream declared below.
 */
public interface BillingRepository extends u {

    /**
     * Observe this {@link LiveData} to hear about changes in existing purchases.
     */
    LiveData<List<Purchase>> getPurchases();

    /**
     * Suspending function: the result is delivered through the given continuation.
     */
    Object querySkuDetails(d_2<? super SkuDetails> continuation);

    /**
     * Launch the billing flow. This requires an Activity reference.
     */
    int launchBillingFlow(Activity activity, g_2 params);

    LiveData<s> getOutput();

    /**
     * Has no members; the private constructor keeps INSTANCE as its only instance.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}

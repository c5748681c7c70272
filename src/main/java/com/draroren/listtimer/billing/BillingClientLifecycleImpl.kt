/*
 * Wraps a Play Billing client tied to a lifecycle owner: it connects on create, disconnects on
 * destroy, and publishes the current purchased items through LiveData. When setup finishes with
 * OK, subscription and in-app purchases are queried together and passed to processPurchases, which
 * acknowledges purchased but unacknowledged items and posts only PURCHASED entries. Purchase
 * updates from a billing flow fire a one-shot event and then run the same query again. create()
 * must run before any other method, since billingClient is assigned there.
 */
package com.draroren.listtimer.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import common.lifecycle.event.LiveEvent

class BillingClientLifecycleImpl(
    private val context: Context
) : BillingClientLifecycle, PurchasesUpdatedListener, BillingClientStateListener  {

    /**
     * Assigned only in create(), so any call before ON_CREATE throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    private val _purchases = MutableLiveData<List<Purchase>>()
    override val purchases: LiveData<List<Purchase>>
        get() = _purchases

    private val _billingEvent = LiveEvent<Unit>()
    override val billingEventSource: LiveData<Unit>
        get() = _billingEvent

    private fun acknowledgePurchase(
        purchaseToken: String
    ) {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
        billingClient.acknowledgePurchase(
            acknowledgePurchaseParams
        ) {
        }
    }

    private fun isSameAsCurrent(
        newPurchases: List<Purchase>?
    ): Boolean {
        // The stored value holds only PURCHASED entries, so an incoming list that contains pending
        // purchases never matches it, and the initial null never equals a non-null list.
        return purchases.value == newPurchases
    }

    private fun processPurchases(
        newPurchases: List<Purchase>,
        fromPurchasesUpdated: Boolean
    ) {
        // Skipping an unchanged list avoids acknowledging and posting the same purchases again.
        if (isSameAsCurrent(newPurchases)) {
            return
        }
        // Example: with [PURCHASED and unacknowledged, PENDING], only the first is acknowledged,
        // and the pending one waits until a later query reports it as PURCHASED.
        newPurchases.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                !purchase.isAcknowledged
            ) {
                acknowledgePurchase(purchase.purchaseToken)
            }
        }
        // An update only signals the event; the full list is then re-queried
        if (fromPurchasesUpdated) {
            _billingEvent.postValue(Unit)
            queryPurchases()
        } else {
            // Pending entries are dropped here, so observers of purchases only see completed
            // purchases.
            _purchases.postValue(
                newPurchases.filter {
                    it.purchaseState == Purchase.PurchaseState.PURCHASED
                }
            )
        }
    }

    private fun queryPurchases() {
        val subResult =
            billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        val inappResult =
            billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        // A null list from either query adds nothing: for example, one subscription and a null
        // in-app list give a list of one.
        val newPurchases =
            subResult.purchasesList.orEmpty() + inappResult.purchasesList.orEmpty()
        processPurchases(newPurchases, false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // The connection result arrives in onBillingSetupFinished, which loads the existing
        // purchases.
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // The guard means a client that never reached the ready state is not ended.
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Non-OK codes, such as a cancelled purchase, are ignored, so no event is posted and
        // nothing is queried.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            processPurchases(
                purchases.orEmpty(),
                true
            )
        }
    }

    override fun onBillingSetupFinished(
        billingResult: BillingResult
    ) {
        if (billingResult.responseCode ==
            BillingClient.BillingResponseCode.OK
        ) {
            queryPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    /**
     * Asks for the single subscription SKU through the suspending extension, and returns null when
     * the result has no list or the SKU is missing from it.
     */
    override suspend fun querySkuDetail(): SkuDetails? {
        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(listOf("listtimer_sub"))
            .setType(BillingClient.SkuType.SUBS)
            .build()
        val skuDetailsResult = billingClient.querySkuDetails(skuDetailsParams)
        val skusDetailList = skuDetailsResult.skuDetailsList
        return skusDetailList?.find {
            it.sku == "listtimer_sub"
        }
    }

    /**
     * Returns only the launch response code, while the purchase outcome arrives later in
     * onPurchasesUpdated.
     */
    override fun launchBillingFlow(
        activity: Activity,
        params: BillingFlowParams
    ): Int = billingClient.launchBillingFlow(activity, params).responseCode

    /**
     * Reconnects the existing client, with the result again delivered to onBillingSetupFinished.
     */
    override fun startConnection() {
        billingClient.startConnection(this)
    }

}

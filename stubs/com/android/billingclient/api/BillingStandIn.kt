/*
 * Stand-in for the store billing service (Play billing 3.x API as the app calls it, with
 * billing-ktx's suspend querySkuDetails). The store cannot be had here: this one answers unpaid.
 * It holds no purchases until a test's own call completes a launched flow
 * (BillingClient.completeLaunchedFlow); no start, setting or class of the app makes it paid.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingResult(val responseCode: Int)

class Purchase(val sku: String, val purchaseToken: String) {
    /**
     * Always PURCHASED in this stub, whereas a real Purchase can also be PENDING or in
     * UNSPECIFIED_STATE.
     */
    val purchaseState: Int = PurchaseState.PURCHASED
    var isAcknowledged: Boolean = false
        internal set

    object PurchaseState {
        const val PURCHASED = 1
    }

    class PurchasesResult(val purchasesList: List<Purchase>?)
}

/**
 * Carries only the SKU here, whereas the real SkuDetails also holds the listing's price, title and
 * description.
 */
class SkuDetails(val sku: String)

class SkuDetailsResult(val skuDetailsList: List<SkuDetails>?)

class SkuDetailsParams private constructor(val skus: List<String>, val type: String) {
    class Builder {
        private var skus: List<String> = emptyList()
        private var type = ""
        fun setSkusList(skus: List<String>) = apply { this.skus = skus }
        fun setType(type: String) = apply { this.type = type }
        fun build() = SkuDetailsParams(skus, type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val skuDetails: SkuDetails) {
    class Builder {
        private var skuDetails: SkuDetails? = null
        fun setSkuDetails(skuDetails: SkuDetails) = apply { this.skuDetails = skuDetails }
        fun build() = BillingFlowParams(skuDetails!!)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

class BillingClient private constructor(context: Context, private val listener: PurchasesUpdatedListener) {
    /** What this app has bought; kept per application, as the store keeps it per account. */
    private val purchases = purchasesByApp.getOrPut(context.applicationContext) { mutableListOf() }
    private val launchedFlows = launchedFlowsByApp.getOrPut(context.applicationContext) { mutableListOf() }

    var isReady = false
        private set

    object SkuType {
        const val SUBS = "subs"
        const val INAPP = "inapp"
    }

    object BillingResponseCode {
        const val OK = 0
        const val ITEM_UNAVAILABLE = 4
        const val ITEM_ALREADY_OWNED = 7
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * Does nothing in this stub, whereas the real builder turns on support for pending
         * purchases.
         */
        fun enablePendingPurchases() = this
        fun build() = BillingClient(context, listener!!)
    }

    /** The connection is answered on the main thread, as the store's is. */
    fun startConnection(stateListener: BillingClientStateListener) {
        // Setup always succeeds here and onBillingServiceDisconnected is never called, unlike the
        // store, which can fail setup or drop the connection.
        Handler(Looper.getMainLooper()).post {
            isReady = true
            stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun endConnection() {
        isReady = false
    }

    /**
     * Answers whether or not the client is connected and gives no response code, unlike the real
     * client, whose result reports SERVICE_DISCONNECTED when it is not ready.
     */
    fun queryPurchases(skuType: String): Purchase.PurchasesResult =
        Purchase.PurchasesResult(purchases.filter { catalogue[it.sku] == skuType })

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        purchases.filter { it.purchaseToken == params.purchaseToken }.forEach { it.isAcknowledged = true }
        listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK))
    }

    /**
     * The query answers at once and its result holds no BillingResult, unlike billing-ktx's
     * querySkuDetails, whose result also carries the response code.
     */
    internal fun skuDetailsOf(params: SkuDetailsParams): SkuDetailsResult =
        SkuDetailsResult(params.skus.filter { catalogue[it] == params.type }.map { SkuDetails(it) })

    /**
     * Opens the purchase flow; it stays open until completeLaunchedFlow() is called. A product
     * already bought is not sold again.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (catalogue[params.skuDetails.sku] == null) {
            return BillingResult(BillingResponseCode.ITEM_UNAVAILABLE)
        }
        if (purchases.any { it.sku == params.skuDetails.sku }) {
            return BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED)
        }
        launchedFlows.add(this to params.skuDetails.sku)
        return BillingResult(BillingResponseCode.OK)
    }

    companion object {
        /** The products this store sells: SKU to type. */
        private val catalogue = mapOf("listtimer_sub" to SkuType.SUBS, "listtimer_upgrade" to SkuType.INAPP)
        private val purchasesByApp = java.util.WeakHashMap<Context, MutableList<Purchase>>()
        private val launchedFlowsByApp = java.util.WeakHashMap<Context, MutableList<Pair<BillingClient, String>>>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)

        /** What the SKUs of the app's launched, not yet completed, flows are. */
        @JvmStatic
        fun launchedFlowSkus(context: Context): List<String> =
            launchedFlowsByApp[context.applicationContext].orEmpty().map { it.second }

        /**
         * The user completes the app's latest launched flow: the store keeps the purchase and tells
         * the client that launched it. Only a test calls this.
         */
        @JvmStatic
        fun completeLaunchedFlow(context: Context) {
            val launchedFlows = launchedFlowsByApp.getValue(context.applicationContext)
            val (client, sku) = launchedFlows.removeAt(launchedFlows.size - 1)
            val purchase = Purchase(sku, "token-$sku-${client.purchases.size + 1}")
            client.purchases.add(purchase)
            client.listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), mutableListOf(purchase))
        }
    }
}

/** billing-ktx's suspend form of the SKU query. */
suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult = skuDetailsOf(params)

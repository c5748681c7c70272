/*
 * Exposes billing state to the UI by mapping the purchase list from BillingClientLifecycle into
 * three booleans, and turns purchaseUpgrade() into one-shot events. Starting a purchase fetches
 * SKU details on the IO dispatcher, then posts the SKU and the built BillingFlowParams as separate
 * events.
 */
package com.draroren.listtimer.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import common.lifecycle.event.LiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingViewModel(
    private val billingClientLifecycle: BillingClientLifecycle
) : ViewModel() {

    private val purchases: LiveData<List<Purchase>> =
        billingClientLifecycle.purchases

    private val billingFlowParamsEvent = LiveEvent<BillingFlowParams>()
    val billingFlowParams: LiveData<BillingFlowParams>
        get() = billingFlowParamsEvent

    private val _purchaseSkuEvent = LiveEvent<String>()
    val purchaseSkuEvent: LiveData<String>
        get() = _purchaseSkuEvent

    private fun findPurchaseBySku(
        purchases: List<Purchase>?,
        sku: String
    ): Purchase? {
        // A null list, meaning nothing has been loaded yet, gives null, and only the first match
        // is returned.
        return purchases?.firstOrNull {
            it.sku == sku
        }
    }

    /**
     * Example: a list holding only listtimer_upgrade gives hasSubscription true, subscribed false
     * and upgraded true. The mapped values stay null until purchases has a value.
     */
    val hasSubscription = purchases.map {
        findPurchaseBySku(
            it,
            "listtimer_sub"
        ) != null ||
                findPurchaseBySku(
                    it,
                    "listtimer_upgrade"
                ) != null
    }

    val subscribed = purchases.map {
        findPurchaseBySku(
            it,
            "listtimer_sub"
        ) != null
    }

    val upgraded = purchases.map {
        findPurchaseBySku(
            it,
            "listtimer_upgrade"
        ) != null
    }

    val billingEvent: LiveData<Unit> =
        billingClientLifecycle.billingEventSource

    fun purchaseUpgrade() {
        // A null value is neither false nor true, so nothing happens until purchases have loaded.
        if (hasSubscription.value == false) {
            viewModelScope.launch(Dispatchers.IO) {
                val skuDetail = billingClientLifecycle.querySkuDetail()
                if (skuDetail != null) {
                    // postValue is used because this runs on an IO thread, and the SKU event is
                    // posted before the params.
                    _purchaseSkuEvent.postValue(
                        "listtimer_sub"
                    )
                    val params = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetail)
                        .build()
                    billingFlowParamsEvent.postValue(params)
                }
            }
        } else if (subscribed.value == true) {
            // Setting value directly requires the main thread. When only the upgrade is owned,
            // neither branch runs.
            _purchaseSkuEvent.value =
                "listtimer_sub"
        }
    }
}

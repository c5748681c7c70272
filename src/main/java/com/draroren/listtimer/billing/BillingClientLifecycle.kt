/*
 * Describes the billing client that MainActivity registers as a lifecycle observer. It exposes
 * purchases and billing events as LiveData, looks up a SKU's details, and starts purchase flows.
 */
package com.draroren.listtimer.billing

import android.app.Activity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

interface BillingClientLifecycle : LifecycleObserver {
    val purchases: LiveData<List<Purchase>>
    val billingEventSource: LiveData<Unit>
    suspend fun querySkuDetail(): SkuDetails?
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int
    fun startConnection()
}

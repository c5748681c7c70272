/*
 * Robolectric tests of the paid upgrade as seen on screen. They cover the banner shown to unpaid
 * users, the upgrade row that launches the subscription flow and logs its sku, and a purchase made
 * outside the app that a relaunch picks up. BillingClient, AdView and Firebase.analytics keep
 * static records of launched flows, banner loads and logged events. The tests read these records,
 * and the @Before method empties them.
 */
package com.draroren.listtimer.billing

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.draroren.listtimer.R
import com.draroren.listtimer.idleUntil
import com.draroren.listtimer.startMainActivity
import com.draroren.listtimer.ui.MainActivity
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    /**
     * The records outlive a single test, so without clearing them the exact-list assertions would
     * see loads and events from earlier tests.
     */
    @Before
    fun forgetEarlierLoadsAndEvents() {
        AdView.loads.clear()
        Firebase.analytics.events.clear()
    }

    private fun launch(): ActivityController<MainActivity> {
        val controller = startMainActivity()
        // Three tabs mean the main screen has been built.
        idleUntil("tabs") { controller.get().findViewById<TabLayout>(R.id.tabs).tabCount == 3 }
        return controller
    }

    private fun MainActivity.view(id: Int): View? = findViewById(id)

    private fun MainActivity.openSettingsAndTapUpgrade() {
        shadowOf(this).clickMenuItem(R.id.action_settings)
        idleUntil("settings") { view(R.id.upgrade_container) != null }
        view(R.id.upgrade_container)!!.performClick()
    }

    private fun MainActivity.buy() {
        // Waits for the visible banner, which marks the unpaid state, before upgrading.
        idleUntil("purchases") { view(R.id.adView)!!.visibility == View.VISIBLE }
        openSettingsAndTapUpgrade()
        idleUntil("billing flow") { BillingClient.launchedFlowSkus(this).isNotEmpty() }
        // Exactly one flow was launched, for the subscription sku.
        assertEquals(listOf("listtimer_sub"), BillingClient.launchedFlowSkus(this))
        // Finishing the flow reports the purchase back to the app, which then shows the upgrade
        // label.
        BillingClient.completeLaunchedFlow(this)
        idleUntil("upgrade label") { view(R.id.upgrade_val)!!.visibility == View.VISIBLE }
    }

    /** The user buys the subscription in the store outside the app (e.g. on another device). */
    private fun MainActivity.buyOutsideTheApp() {
        // A separate client with an empty listener, so the running app is told nothing about this
        // purchase.
        val store = BillingClient.newBuilder(this).setListener(object : PurchasesUpdatedListener {
            override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {}
        }).build()
        store.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(SkuDetails("listtimer_sub")).build())
        BillingClient.completeLaunchedFlow(this)
    }

    @Test
    fun unpaidShowsTheBannerOnTheMainAndDetailScreens() {
        val activity = launch().get()
        idleUntil("purchases") { AdView.loads.isNotEmpty() }
        val banner = activity.view(R.id.adView) as ViewGroup
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("Ad", (banner.getChildAt(0) as TextView).text.toString())
        // So far there is one load, for the main screen's banner unit.
        assertEquals(listOf("listtimer-banner"), AdView.loads)

        val rows = activity.view(R.id.recyclerView) as RecyclerView
        idleUntil("rows") { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        // The pause button marks the detail screen.
        idleUntil("detail screen") { activity.view(R.id.pause) != null }
        assertEquals(View.VISIBLE, activity.view(R.id.adView)!!.visibility)
        // The detail screen loads its own banner, which adds a second entry.
        assertEquals(listOf("listtimer-banner", "listtimer-banner"), AdView.loads)
    }

    @Test
    fun upgradeLogsTheSkuLaunchesTheFlowAndACompletedPurchaseRemovesTheBanner() {
        val activity = launch().get()
        activity.buy()
        // single fails unless the upgrade logged exactly one event.
        val (event, params) = Firebase.analytics.events.single()
        assertEquals("purchase_sku" to "listtimer_sub", event to params!!.getString("sku"))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            activity.getString(R.string.billing_upgrade_success_message),
            dialog.findViewById<TextView>(android.R.id.message).text.toString()
        )
        dialog.dismiss()
        // Back on the main screen, the banner view still exists but is now GONE.
        activity.onSupportNavigateUp()
        idleUntil("main screen") { activity.view(R.id.adView) != null }
        assertEquals(View.GONE, activity.view(R.id.adView)!!.visibility)
    }

    @Test
    fun afterARelaunchAPurchaseMadeOutsideTheAppKeepsTheBannerHiddenAndTheRowLaunchesNoFlow() {
        // The first run buys outside the app and is then torn down, so the purchase exists only in
        // the store.
        launch().apply { get().buyOutsideTheApp() }.pause().stop().destroy()

        val activity = launch().get()
        // The relaunch finds the purchase, so the banner stays hidden.
        assertEquals(View.GONE, activity.view(R.id.adView)!!.visibility)
        activity.openSettingsAndTapUpgrade()
        val tapped = System.currentTimeMillis()
        // Besides waiting for the label, it waits 300 ms past the tap, so any flow the tap
        // launched would be recorded before the empty check.
        idleUntil("upgrade label, a moment for a flow") {
            activity.view(R.id.upgrade_val)!!.visibility == View.VISIBLE && System.currentTimeMillis() > tapped + 300
        }
        assertEquals(emptyList<String>(), BillingClient.launchedFlowSkus(activity))
    }
}

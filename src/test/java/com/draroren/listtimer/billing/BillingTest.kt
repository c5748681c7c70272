package com.draroren.listtimer.billing

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.BillingClient
import com.draroren.listtimer.R
import com.draroren.listtimer.idleUntil
import com.draroren.listtimer.ui.MainActivity
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    @Before
    fun forgetEarlierLoads() = AdView.loads.clear()

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil("purchases") { activity.findViewById<View>(R.id.adView).visibility == View.VISIBLE }
        return activity
    }

    private fun openSettings(activity: MainActivity) {
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        idleUntil("settings") { activity.findViewById<View>(R.id.upgrade_container) != null }
    }

    private fun backToMain(activity: MainActivity) {
        activity.onSupportNavigateUp()
        idleUntil("main screen") { activity.findViewById<View>(R.id.adView) != null }
    }

    @Test
    fun unpaidShowsTheBanner() {
        val activity = launch()
        assertEquals(listOf("listtimer-banner"), AdView.loads)
        val banner = activity.findViewById<ViewGroup>(R.id.adView)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("Ad", (banner.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun upgradeLaunchesTheFlowAndACompletedPurchaseRemovesTheBanner() {
        val activity = launch()
        openSettings(activity)
        activity.findViewById<View>(R.id.upgrade_container).performClick()
        idleUntil("billing flow") { BillingClient.launchedFlowSkus().isNotEmpty() }
        assertEquals(listOf("listtimer_sub"), BillingClient.launchedFlowSkus())

        BillingClient.completeLaunchedFlow()
        idleUntil("upgrade label") { activity.findViewById<View>(R.id.upgrade_val).visibility == View.VISIBLE }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            activity.getString(R.string.billing_upgrade_success_message),
            dialog.findViewById<TextView>(android.R.id.message).text.toString()
        )
        dialog.dismiss()
        backToMain(activity)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.adView).visibility)
    }
}

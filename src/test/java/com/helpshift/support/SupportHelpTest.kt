package com.helpshift.support

import com.draroren.listtimer.R
import com.helpshift.support.SupportScreens.flowList
import com.helpshift.support.SupportScreens.open
import com.helpshift.support.SupportScreens.rowsOf
import com.helpshift.support.SupportScreens.shown
import com.helpshift.support.SupportScreens.tap
import com.helpshift.support.SupportScreens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportHelpTest {
    private val sectionRows = listOf("Timers", "Subscription", "How do I start a timer?", "Why does the alarm keep ringing?", "Contact us")

    @Test
    fun helpListsTheSectionsFlows() {
        val activity = open { n.g(it, "40") }.get()
        assertEquals(sectionRows, rowsOf(activity, flowList))
        assertEquals("Help", activity.title)
        assertFalse(shown(activity, R.id.footer_view))
        assertFalse(shown(activity, R.id.progress_view))
    }

    @Test
    fun flowsOpenNestedListsAndFaqsAndBackReturns() {
        val activity = open { n.g(it, "40") }.get()
        tap(activity, "Timers")
        assertEquals(listOf("Sounds", "Can I change the timer intervals?", "Does a timer run with the screen off?"), rowsOf(activity, flowList))
        assertEquals("Timers", activity.title)

        tap(activity, "Sounds", settle = false)
        assertTrue(shown(activity, R.id.progress_view))
        waitUntil { !shown(activity, R.id.progress_view) }
        assertEquals(listOf("How do I change the timer sound?", "How do I turn off vibration?", "Contact us"), rowsOf(activity, flowList))

        tap(activity, "How do I turn off vibration?")
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals("Switch vibration off in the settings.", dialog.findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        dialog.dismiss()

        activity.onBackPressed(); SupportScreens.idle()
        assertEquals("Sounds", rowsOf(activity, flowList)[0])
        activity.onBackPressed(); SupportScreens.idle()
        assertEquals(sectionRows, rowsOf(activity, flowList))
    }
}

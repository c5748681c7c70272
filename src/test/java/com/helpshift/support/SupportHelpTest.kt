/*
 * Robolectric tests of the help screen opened from the app's settings: the section list, flows
 * that open nested lists or FAQ dialogs, back navigation, the contact screen and the open and
 * close events the server records. Every test starts from SupportScreens.open and reads rows
 * through rowsOf on the flow list. Several tests block the background threader of SdkContext with
 * a latch so a load stays pending while the screen is stopped or recreated, then release it and
 * wait for the rows. They count on the load queuing behind the blocking task, which lets a test
 * see the in-between state.
 */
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

@RunWith(RobolectricTestRunner::class)
class SupportHelpTest {
    /**
     * The top-level rows: two flows, two FAQs and the contact row, in this order.
     */
    private val sectionRows = listOf("Timers", "Subscription", "How do I start a timer?", "Why does the alarm keep ringing?", "Contact us")

    @Test
    fun helpListsTheSectionsFlows() {
        val activity = open(R.id.help).get()
        assertEquals(sectionRows, rowsOf(activity, flowList))
        assertEquals("Help", activity.title)
        assertFalse(shown(activity, R.id.footer_view))
        assertFalse(shown(activity, R.id.progress_view))
    }

    @Test
    fun flowsOpenNestedListsAndFaqsAndBackReturns() {
        val activity = open(R.id.help).get()
        // tap idles the main looper afterwards, and that is enough here: the Timers rows are read
        // with no further wait.
        tap(activity, "Timers")
        assertEquals(listOf("Sounds", "Can I change the timer intervals?", "Does a timer run with the screen off?"), rowsOf(activity, flowList))
        assertEquals("Timers", activity.title)

        // settle false leaves the main looper unrun, so the progress view can be seen before the
        // Sounds rows replace it.
        tap(activity, "Sounds", settle = false)
        assertTrue(shown(activity, R.id.progress_view))
        // The Sounds rows come from background work, so waitUntil keeps idling and sleeping until
        // the progress view is gone.
        waitUntil { !shown(activity, R.id.progress_view) }
        assertEquals(listOf("How do I change the timer sound?", "How do I turn off vibration?", "Contact us"), rowsOf(activity, flowList))

        tap(activity, "How do I turn off vibration?")
        // An FAQ opens as a dialog whose message is its answer; dismissing it leaves the Sounds
        // list for the back steps.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals("Switch vibration off in the settings.", dialog.findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        dialog.dismiss()

        // Each back goes up one level: from Sounds to Timers, whose first row is Sounds, then to
        // the top rows.
        activity.onBackPressed(); SupportScreens.idle()
        assertEquals("Sounds", rowsOf(activity, flowList)[0])
        activity.onBackPressed(); SupportScreens.idle()
        assertEquals(sectionRows, rowsOf(activity, flowList))
    }

    @Test
    fun feedbackAndContactRowsOpenTheContactScreenWithTheSentMessages() {
        val feedback = open(R.id.send_feedback).get()
        assertEquals("Contact us", feedback.title)
        feedback.findViewById<android.widget.EditText>(R.id.conversation_input).setText("The alarm is too quiet")
        feedback.findViewById<android.view.View>(R.id.conversation_send).performClick()
        assertEquals("The alarm is too quiet", feedback.findViewById<android.widget.TextView>(R.id.conversation_messages).text.toString())

        // A second support activity, opened from help, shows the same message, so what was sent
        // outlives the feedback screen.
        val help = open(R.id.help).get()
        tap(help, "Contact us")
        assertEquals("The alarm is too quiet", help.findViewById<android.widget.TextView>(R.id.conversation_messages).text.toString())
        help.onBackPressed(); SupportScreens.idle()
        // Subscription loads in the background; the wait asks for exactly two rows ending in
        // Contact us so the rows tapped are the loaded ones.
        tap(help, "Subscription")
        waitUntil { rowsOf(help, flowList).last() == "Contact us" && rowsOf(help, flowList).size == 2 }
        tap(help, "Contact us")
        assertTrue(shown(help, R.id.conversation_messages))
    }

    @Test
    fun aSectionArrivingWhileTheScreenIsStoppedShowsOnReturn() {
        val controller = open(R.id.help)
        val activity = controller.get()
        val serverBusy = java.util.concurrent.CountDownLatch(1)
        // The blocking task holds the background threader until the latch is counted down, keeping
        // the Subscription load pending through pause and stop.
        sdk.core.runtime.SdkContext.getInstance().backgroundThreader.execute { serverBusy.await() }
        tap(activity, "Subscription")
        controller.pause().stop()
        serverBusy.countDown()
        // Visibility is read directly because isShown also depends on the ancestors and the
        // window, so it could not tell a hidden progress view from a stopped screen.
        waitUntil { activity.findViewById<android.view.View>(R.id.progress_view).visibility == android.view.View.GONE }
        // The rows arrived while the screen was stopped; after restart and resume they must be on
        // screen.
        controller.restart().resume(); SupportScreens.idle()
        assertEquals(listOf("How do I remove the ads?", "Contact us"), rowsOf(activity, flowList))
        assertTrue(shown(activity, flowList))
    }

    @Test
    fun formListLogsOpenAndCloseButNotAroundALaunchOrARotation() {
        // The server instance collects the logged event names in order, and the whole list is
        // compared after each step.
        val server = com.helpshift.support.server.SupportServer.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
        val controller = open(R.id.help)
        val activity = controller.get()
        assertEquals(listOf("DYNAMIC_FORM_OPEN"), server.events)
        tap(activity, "Timers")
        // Entering a flow logs a second open, and back below logs a close for it.
        assertEquals(listOf("DYNAMIC_FORM_OPEN", "DYNAMIC_FORM_OPEN"), server.events)
        activity.onBackPressed(); SupportScreens.idle()
        assertEquals(listOf("DYNAMIC_FORM_OPEN", "DYNAMIC_FORM_OPEN", "DYNAMIC_FORM_CLOSE"), server.events)
        // The count stays at 3 after recreating, so a rotation neither closes nor reopens the
        // list.
        controller.recreate(); SupportScreens.idle()
        assertEquals(3, server.events.size)
        // Destroying the activity for good logs the final close.
        controller.pause().stop().destroy()
        assertEquals("DYNAMIC_FORM_CLOSE", server.events.last())
    }

    @Test
    fun theFlowSurvivesARotationAndItsPresenterIsHandedBack() {
        val controller = open(R.id.help)
        tap(controller.get(), "Timers")
        // After recreation the new activity still shows the Timers rows, first of them Sounds.
        controller.recreate(); SupportScreens.idle()
        assertEquals("Sounds", rowsOf(controller.get(), flowList)[0])

        // A rotation while the section loads keeps the progress view until it arrives.
        val serverBusy = java.util.concurrent.CountDownLatch(1)
        sdk.core.runtime.SdkContext.getInstance().backgroundThreader.execute { serverBusy.await() }
        tap(controller.get(), "Sounds")
        // Recreating while Sounds loads: the new activity must keep the progress view shown, and
        // the released load must fill the new activity's list.
        controller.recreate()
        val activity = controller.get()
        assertTrue(shown(activity, R.id.progress_view))
        serverBusy.countDown()
        waitUntil { rowsOf(activity, flowList)[0] == "How do I change the timer sound?" }
        assertFalse(shown(activity, R.id.progress_view))

        // The last back below is sent to the activity while the FAQ dialog is still open and must
        // still reach the top rows.
        activity.onBackPressed(); SupportScreens.idle()
        tap(activity, "Can I change the timer intervals?")
        assertEquals("Open the settings and pick new intervals for each tab.",
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        activity.onBackPressed(); SupportScreens.idle()
        assertEquals(sectionRows, rowsOf(activity, flowList))
    }
}

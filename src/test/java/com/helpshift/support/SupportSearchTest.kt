/*
 * Robolectric tests of the help search: the progress, empty and error states, the retry when the
 * network returns, ranking and highlighting of results, opening a result, results arriving while
 * stopped and a found FAQ reopened after a rotation while offline. Each test opens help through
 * SupportScreens.open and submits a query with search. As in the help tests, a latch blocks the
 * background threader so a search stays pending while an in-between state is checked.
 */
package com.helpshift.support

import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.widget.TextView
import com.draroren.listtimer.R
import com.helpshift.support.SupportScreens.open
import com.helpshift.support.SupportScreens.resultsList
import com.helpshift.support.SupportScreens.rowsOf
import com.helpshift.support.SupportScreens.search
import com.helpshift.support.SupportScreens.setOnline
import com.helpshift.support.SupportScreens.shown
import com.helpshift.support.SupportScreens.tap
import com.helpshift.support.SupportScreens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class SupportSearchTest {
    /**
     * The FAQ answer is the message of the latest dialog, which is how a tapped result shows.
     */
    private fun faqBody() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun searchShowsProgressThenTheEmptyView() {
        val activity = open(R.id.help).get()
        val serverBusy = CountDownLatch(1)
        // Blocks the background threader so the search cannot finish while the progress bar is
        // checked.
        sdk.core.runtime.SdkContext.getInstance().backgroundThreader.execute { serverBusy.await() }
        search(activity, "zebra")
        assertEquals("Search", activity.title)
        assertTrue(shown(activity, R.id.progress_bar))
        serverBusy.countDown()
        // A query that matches nothing ends in the empty view, with neither the error nor the
        // progress bar shown.
        waitUntil { shown(activity, R.id.empty_view) }
        assertFalse(shown(activity, R.id.progress_bar))
        assertFalse(shown(activity, R.id.error_view))
    }

    @Test
    fun offlineSearchShowsTheErrorAndRetriesWhenTheNetworkIsBack() {
        val activity = open(R.id.help).get()
        // No active network is set before the query is sent.
        setOnline(false)
        search(activity, "alarm")
        waitUntil { shown(activity, R.id.error_view) }
        // No new search is sent: bringing the network back alone must bring the results.
        setOnline(true)
        waitUntil { shown(activity, resultsList) }
        assertEquals(listOf("Why does the alarm keep ringing?", "Contact us"), rowsOf(activity, resultsList))
    }

    @Test
    fun resultsShowAtMostThreeWithEveryMatchHighlighted() {
        val activity = open(R.id.help).get()
        // Matching ignores case: Change and TIMER match change and timer.
        search(activity, "Change TIMER")
        waitUntil { shown(activity, resultsList) }
        assertEquals("Search results", activity.title)
        // Two matches rank first; of the four matching FAQs three are shown.
        assertEquals(listOf("Can I change the timer intervals?", "How do I change the timer sound?", "How do I start a timer?", "Contact us"),
            rowsOf(activity, resultsList))
        val title = SupportScreens.textView(activity, "Can I change the timer intervals?").text as Spanned
        val spans = title.getSpans(0, title.length, BackgroundColorSpan::class.java)
        assertEquals(listOf(6 to 12, 17 to 22), spans.map { title.getSpanStart(it) to title.getSpanEnd(it) }.sortedBy { it.first })
        // Only the first span's colour is compared, against the fixed highlight value.
        assertEquals(0xFFFFE082.toInt(), spans[0].backgroundColor)
    }

    @Test
    fun tappingAResultOpensItsFaqAndContactUsOpensTheContactScreen() {
        val activity = open(R.id.help).get()
        search(activity, "ads")
        waitUntil { shown(activity, resultsList) }
        tap(activity, "How do I remove the ads?")
        assertEquals("Subscribe in the settings; the banner goes away.", faqBody())
        ShadowDialog.getLatestDialog().dismiss()
        // Contact us among the results opens the contact screen, and back must return to the
        // results still shown.
        tap(activity, "Contact us")
        assertTrue(shown(activity, R.id.conversation_messages))
        activity.onBackPressed(); SupportScreens.idle()
        assertTrue(shown(activity, resultsList))
    }

    @Test
    fun resultsArrivingWhileTheScreenIsStoppedShowOnReturn() {
        val controller = open(R.id.help)
        val serverBusy = CountDownLatch(1)
        val answered = CountDownLatch(1)
        val background = sdk.core.runtime.SdkContext.getInstance().backgroundThreader
        background.execute { serverBusy.await() }
        search(controller.get(), "ads")
        // Queued after the search, this countdown runs once the search's background work is done,
        // given the threader takes tasks in order; awaiting it lets the later idle deliver the
        // results while the screen is stopped.
        background.execute { answered.countDown() }
        controller.pause().stop()
        serverBusy.countDown(); answered.await(); SupportScreens.idle()
        controller.restart().resume()
        // The results posted while stopped must appear after restart and resume.
        waitUntil { shown(controller.get(), resultsList) }
        assertEquals(listOf("How do I remove the ads?", "Contact us"), rowsOf(controller.get(), resultsList))
    }

    @Test
    fun foundFaqsOpenFromTheCacheAfterARotationAndOffline() {
        val controller = open(R.id.help)
        search(controller.get(), "vibration")
        waitUntil { shown(controller.get(), resultsList) }
        controller.recreate(); SupportScreens.idle()
        // The network is cut after the rotation, so the FAQ body can only come from what the
        // search already loaded.
        setOnline(false)
        tap(controller.get(), "How do I turn off vibration?")
        assertEquals("Switch vibration off in the settings.", faqBody())
    }
}

/*
 * Helpers the support tests share: open reaches a support screen through the app's own settings
 * rows, and the rest find views by text, tap them, read list rows, search, switch the network and
 * wait. Views are found by walking the view tree depth first, parent before children. Waiting
 * comes in two kinds: idle runs only what is posted to the main looper, while waitUntil also
 * sleeps so background threads can finish and post their results.
 */
package com.helpshift.support

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.draroren.listtimer.R
import com.draroren.listtimer.idleUntil
import com.draroren.listtimer.launchMainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Drives the support screens as a user would, from the app's settings rows (help, send feedback). */
object SupportScreens {
    fun open(settingsRow: Int): ActivityController<SupportActivity> {
        val appScreen = launchMainActivity()
        // The settings row must be shown before it can be clicked, so the settings screen is
        // awaited first.
        shadowOf(appScreen).clickMenuItem(R.id.action_settings)
        idleUntil("the settings screen") { appScreen.findViewById<View>(settingsRow)?.isShown == true }
        appScreen.findViewById<View>(settingsRow).performClick()
        // Robolectric does not start the activity an intent names; the intent is taken from the
        // shadow and the support activity is built from it.
        val intent = shadowOf(appScreen).nextStartedActivity
        // setup takes the activity through create, start and resume and makes it visible.
        val support = Robolectric.buildActivity(SupportActivity::class.java, intent).setup()
        idle()
        return support
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets background work finish until the condition holds. */
    fun waitUntil(condition: () -> Boolean) {
        // 500 rounds with a 10 ms sleep give about five seconds, plus the idling time, before the
        // test fails.
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met")
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts of the shown text views of the screen's content. */
    fun texts(activity: Activity): List<String> =
        views(activity.findViewById(android.R.id.content)).filter { it is TextView && it.isShown }
            .map { (it as TextView).text.toString() }

    fun textView(activity: Activity, text: String): TextView =
        views(activity.findViewById(android.R.id.content))
            .first { it is TextView && it.isShown && it.text.toString() == text } as TextView

    /** Taps the view showing this text (or its clickable container). */
    fun tap(activity: Activity, text: String, settle: Boolean = true) {
        var view: View = textView(activity, text)
        // Climbs from the text view to the nearest ancestor with a click listener, since the
        // listener may sit on a row's container rather than its text.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        if (settle) idle()
    }

    fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id)?.isShown == true

    fun rowsOf(activity: Activity, listId: Int): List<String> {
        val list = activity.findViewById<ViewGroup>(listId)
        // Each direct child of the list is a row, and its first text view in tree order is taken
        // as its title; only rows laid out at the time are listed.
        return (0 until list.childCount).map { views(list.getChildAt(it)).filterIsInstance<TextView>().first().text.toString() }
    }

    /** Types the query into the action bar's search entry and submits it. */
    fun search(activity: Activity, query: String) {
        // The search view sits in the action bar outside the content view, so the walk starts at
        // the decor view; true submits the query.
        views(activity.window.decorView).filterIsInstance<androidx.appcompat.widget.SearchView>().first().setQuery(query, true)
        idle()
    }

    fun setOnline(online: Boolean) {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(android.net.ConnectivityManager::class.java)
        // No active network means offline; online is a connected, available Wi-Fi network with
        // subtype 0.
        shadowOf(manager).setActiveNetworkInfo(if (!online) null else org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED))
        @Suppress("DEPRECATION")
        context.sendBroadcast(android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
    }

    val flowList = R.id.flow_list
    val resultsList = R.id.search_results_list
}

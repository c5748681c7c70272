/*
 * Prints a text snapshot of the launched main screen: the toolbar title, the tabs with the
 * selected one in brackets, and then the first three timer rows.
 */
package com.draroren.listtimer

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draroren.listtimer.ui.MainActivity
import com.draroren.listtimer.ui.list.TimerListFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as the launcher does (MainApplication, then MainActivity) and prints what the
 * main screen shows. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = launchMainActivity()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        var list: RecyclerView? = null
        idleUntil("the main screen") {
            // The list sits two fragment levels under the nav host. The resumed
            // TimerListFragment's RecyclerView is looked up again on each poll, because it may not
            // exist yet.
            list = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.fragments[0].childFragmentManager.fragments
                .filterIsInstance<TimerListFragment>().firstOrNull { it.isResumed }
                ?.view?.findViewById(R.id.recyclerView)
            // More than two children means the three rows read below exist.
            tabs.tabCount == 3 && (list?.childCount ?: 0) > 2
        }
        println("Toolbar: ${activity.supportActionBar!!.title}")
        println("Tabs: " + (0 until tabs.tabCount).joinToString(" | ") {
            val tab = tabs.getTabAt(it)!!
            if (tab.isSelected) "[${tab.text}]" else "${tab.text}"
        })
        for (i in 0 until 3) {
            val row = list!!.getChildAt(i) as ViewGroup
            // The first two children of each row are text views, printed side by side.
            println("  ${(row.getChildAt(0) as TextView).text}  ${(row.getChildAt(1) as TextView).text}")
        }
    }
}

/*
 * Robolectric checks of the main screen: the tab titles made from the stored intervals, the middle
 * tab chosen at start with its timer rows, and the two menu items that navigate to the settings
 * destinations. Every test starts through launch, which waits for the three tabs before anything
 * is read. A title is the stored number of seconds in its largest whole unit, as the
 * stored-interval test shows: 30, 120 and 600 become 30sec, 2min and 10min.
 */
package com.draroren.listtimer.ui

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.draroren.listtimer.R
import com.draroren.listtimer.idleUntil
import com.draroren.listtimer.launchMainActivity
import com.draroren.listtimer.ui.list.TimerListFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The wait for a tab count of three comes first because tabs are read straight after launch,
     * and tabTitles would give too few titles before they all exist.
     */
    private fun launch(): MainActivity {
        val activity = launchMainActivity()
        idleUntil("tabs") { activity.findViewById<TabLayout>(R.id.tabs).tabCount == 3 }
        return activity
    }

    private fun tabTitles(activity: MainActivity): List<String> {
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        // getTabAt gives a tab for every index below tabCount, so the non-null assertion only
        // guards the lookup.
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    private fun navController(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Test
    fun mainScreenShowsTheIntervalTabsAndTheCentreTabsTimers() {
        val activity = launch()
        assertEquals("List Timer", activity.supportActionBar!!.title.toString())
        assertEquals(listOf("10sec", "1min", "5min"), tabTitles(activity))
        // Position 1 is the middle of the three tabs, the 1min one.
        assertEquals(1, activity.findViewById<TabLayout>(R.id.tabs).selectedTabPosition)

        // Of the timer list fragments held by the nav host's first child, only the page on screen
        // is resumed; single fails the test if none or more than one is.
        val page = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments[0].childFragmentManager.fragments
            .filterIsInstance<TimerListFragment>().single { it.isResumed }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The second row is read below, so at least two rows must be laid out first.
        idleUntil("rows") { list.childCount > 1 }
        // A row's first text is its interval name and its second the time, here 120 seconds shown
        // as 2min and 2:00.
        val row = list.getChildAt(1) as ViewGroup
        assertEquals("2min", (row.getChildAt(0) as TextView).text.toString())
        assertEquals("2:00", (row.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun tabTitlesFollowTheStoredIntervals() {
        // The intervals are written before launch so the tabs are built from them; commit writes
        // at once, where apply could still be pending when the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_list_timer", Context.MODE_PRIVATE)
            .edit().putString("TIMER_INTERVALS", "30,120,600").commit()
        assertEquals(listOf("30sec", "2min", "10min"), tabTitles(launch()))
    }

    @Test
    fun menuOpensTheIntervalSettingsAndTheSettings() {
        val activity = launch()
        shadowOf(activity).clickMenuItem(R.id.action_settings_time)
        // Idling the main looper runs the pending navigation, so currentDestination has changed
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingsTimeFragment, navController(activity).currentDestination!!.id)

        // Up leaves the interval settings before the other menu item is clicked.
        activity.onSupportNavigateUp()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingsFragment, navController(activity).currentDestination!!.id)
    }
}

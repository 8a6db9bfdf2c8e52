/*
 * Robolectric tests of Dashboard_Activity against the local server. Before each test,
 * TestSupport.signIn resets the preferences singleton, starts the server and stores a newly
 * registered token, so every dashboard starts signed in with its own account. Most tests then open
 * the dashboard through TestSupport.start, which waits 1500 ms for the first answers. shown()
 * reads the class of whatever fragment fills frame_main, so each assertion compares fragment
 * classes, not instances.
 */
package com.torvavo.testapp.RalvaLio

import RalvaLio.Activities.Profile_Activity
import RalvaLio.Fragments.HomeFragment
import RalvaLio.Fragments.New_hot_Fragment
import RalvaLio.Fragments.SearchFragment
import RalvaLio.Fragments.Watchlist_ragment
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvavo.testapp.R
import com.torvavo.testapp.TestSupport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class Dashboard_ActivityTest {
    private lateinit var token: String

    @Before
    fun setUp() {
        token = TestSupport.signIn()
    }

    private fun dashboard() = TestSupport.start(Dashboard_Activity::class.java)

    /**
     * The `!!` fails the test with a NullPointerException when no fragment is attached to
     * frame_main yet.
     */
    private fun shown(dashboard: Dashboard_Activity) =
        dashboard.supportFragmentManager.findFragmentById(R.id.frame_main)!!.javaClass

    @Test
    fun opensOnHomeAndEachTabSwapsInItsFragment() {
        val dashboard = dashboard()
        assertEquals(HomeFragment::class.java, shown(dashboard))
        val navigation = dashboard.findViewById<BottomNavigationView>(R.id.bottomnavigation)
        // The list ends on home, so the loop also checks that going back to the first tab swaps
        // HomeFragment in again and does not keep the watchlist.
        for ((item, fragment) in listOf(R.id.search to SearchFragment::class.java, R.id.newhot to New_hot_Fragment::class.java,
                R.id.watchlist to Watchlist_ragment::class.java, R.id.home to HomeFragment::class.java)) {
            navigation.selectedItemId = item
            // Setting selectedItemId runs the navigation listener. The 300 ms settle lets the
            // fragment transaction commit and its first requests run before the assertion.
            TestSupport.settle(300)
            assertEquals(fragment, shown(dashboard))
        }
    }

    @Test
    fun tabsLeftBeforeTheirAnswersCameCloseQuietly() {
        // Built without TestSupport.start, so nothing settles here: no tab has its server answers
        // yet when the tabs are changed.
        val dashboard = Robolectric.buildActivity(Dashboard_Activity::class.java).setup().get()
        val navigation = dashboard.findViewById<BottomNavigationView>(R.id.bottomnavigation)
        for (item in listOf(R.id.search, R.id.newhot, R.id.watchlist, R.id.home)) {
            navigation.selectedItemId = item
            // Committing each transaction at once attaches each fragment and then replaces it
            // before any answer comes back.
            dashboard.supportFragmentManager.executePendingTransactions()
        }
        // The answers arrive only now, after their fragments are gone. The checks require that
        // HomeFragment is still shown and that no dialog is left showing.
        TestSupport.settle()
        assertEquals(HomeFragment::class.java, shown(dashboard))
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun storesTheRewardPointsOfTheProfile() {
        // The wallet is set on the server before the dashboard opens, so the dashboard's first
        // request gets "15", which must end up in the preferences.
        TestSupport.post("UserWallet", JSONObject().put("userToken", token).put("rewardPoints", "15"))
        val dashboard = dashboard()
        assertEquals("15", Sharedpreference.getInstance(dashboard).rewardPoint)
    }

    @Test
    fun theProfileIconOpensTheProfile() {
        val dashboard = dashboard()
        dashboard.findViewById<View>(R.id.img_profile).performClick()
        // nextStartedActivity takes the intent Robolectric recorded. An intent with no component
        // gives a null class name, and the assertion fails.
        assertEquals(Profile_Activity::class.java.name, shadowOf(dashboard).nextStartedActivity.component?.className)
    }

    @Test
    fun backTwiceExits() {
        val dashboard = dashboard()
        // The first back press only shows the toast and leaves the activity running. The second,
        // with no other action in between, finishes it.
        dashboard.onBackPressed()
        assertEquals("Press again to close MintFlix", ShadowToast.getTextOfLatestToast())
        assertFalse(dashboard.isFinishing)
        dashboard.onBackPressed()
        assertTrue(dashboard.isFinishing)
    }
}

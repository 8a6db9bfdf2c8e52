/*
 * Covers the reward-points, terms and privacy screens on a fresh app. Reward points must show the
 * stored values exactly as stored. Terms and privacy must close without starting anything, both
 * from their back icon and from system back.
 */
package com.torvavo.testapp.RalvaLio.Activities

import android.app.Activity
import android.widget.TextView
import com.torvavo.testapp.R
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    @Before
    fun setUp() = TestSupport.freshApp()

    @Test
    fun rewardPointsShowsTheStoredPointsAndWatchTime() {
        // Written before the activity is built so that its labels show these exact strings.
        Sharedpreference.getInstance(RuntimeEnvironment.getApplication()).apply { rewardPoint = "35"; watchTime = "0.75" }
        val screen = Robolectric.buildActivity(RewardPoint::class.java).setup().get()
        assertEquals("35", screen.findViewById<TextView>(R.id.points).text.toString())
        assertEquals("0.75", screen.findViewById<TextView>(R.id.watchrs).text.toString())
    }

    @Test
    fun termsAndPrivacyCloseOnTheirBackIconAndOnBack() {
        // Each type is built twice, one instance for each way of closing, because an activity that
        // is finishing cannot be checked on the second path.
        for (type in listOf<Class<out Activity>>(TermsCondition::class.java, PrivacyPolicy::class.java)) {
            val icon = Robolectric.buildActivity(type).setup().get()
            TestSupport.tap(icon.findViewById(R.id.ic_back))
            val back = Robolectric.buildActivity(type).setup().get()
            back.onBackPressed()
            for (screen in listOf(icon, back)) {
                // Finishing without a next intent means the screen closed back to its caller
                // instead of opening another one.
                assertTrue(screen.isFinishing)
                assertNull(shadowOf(screen).nextStartedActivity)
            }
        }
    }
}

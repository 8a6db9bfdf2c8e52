package com.torvavo.testapp.RalvaLio.Activities

import RalvaLio.Activities.Profile_Activity
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.torvavo.testapp.R
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.TestSupport
import org.junit.Assert.assertEquals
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
        Sharedpreference.getInstance(RuntimeEnvironment.getApplication()).apply { rewardPoint = "35"; watchTime = "0.75" }
        val screen = Robolectric.buildActivity(RewardPoint::class.java).setup().get()
        assertEquals("35", screen.findViewById<TextView>(R.id.points).text.toString())
        assertEquals("0.75", screen.findViewById<TextView>(R.id.watchrs).text.toString())
    }

    @Test
    fun termsAndPrivacyGoBackToTheProfile() {
        for (screen in listOf<Activity>(Robolectric.buildActivity(TermsCondition::class.java).setup().get(),
                Robolectric.buildActivity(PrivacyPolicy::class.java).setup().get())) {
            screen.findViewById<View>(R.id.ic_back).performClick()
            assertEquals(Profile_Activity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        }
    }
}

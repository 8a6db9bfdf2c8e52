/*
 * Checks where the splash screen goes once its video ends: to login when no token is stored, and
 * to the dashboard when one is. Every test starts from freshApp. screenAfterVideo fires the
 * VideoView's completion listener, requires the splash to be finishing, and returns the class of
 * the screen it started.
 */
package com.meta.mintflix

import RalvaLio.Activities.Login_Activity
import android.widget.VideoView
import com.torvavo.testapp.R
import com.torvavo.testapp.RalvaLio.Dashboard_Activity
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    @Before
    fun setUp() = TestSupport.freshApp()

    private fun screenAfterVideo(): String? {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // Calls the completion listener directly through the shadow instead of playing the video
        // to its end.
        shadowOf(splash.findViewById<VideoView>(R.id.splashVideoView)).onCompletionListener.onCompletion(null)
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component?.className
    }

    @Test
    fun withoutTokenTheVideoEndsInLogin() {
        assertEquals(Login_Activity::class.java.name, screenAfterVideo())
    }

    @Test
    fun withTokenTheVideoEndsInDashboard() {
        // Stored before screenAfterVideo builds the splash, so the token is present when the video
        // ends.
        Sharedpreference.getInstance(RuntimeEnvironment.getApplication()).setUsertoken("0xabc")
        assertEquals(Dashboard_Activity::class.java.name, screenAfterVideo())
    }
}

/*
 * Smoke-tests three small screens on a fresh app. The onboarding wallet tile must start login,
 * SeeAllLang must inflate a layout that holds R.id.main, and SeeAllFragment must show its grid
 * list.
 */
package com.torvavo.testapp.RalvaLio.Activities

import RalvaLio.Activities.Login_Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.meta.mintflix.Onboarding_Activity
import com.torvavo.testapp.R
import com.torvavo.testapp.RalvaLio.Fragments.SeeAllFragment
import com.torvavo.testapp.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingAndSeeAllTest {
    @Before
    fun setUp() = TestSupport.freshApp()

    @Test
    fun theWalletTileOpensLogin() {
        val onboarding = Robolectric.buildActivity(Onboarding_Activity::class.java).setup().get()
        onboarding.findViewById<View>(R.id.relative_wallect).performClick()
        assertEquals(Login_Activity::class.java.name, shadowOf(onboarding).nextStartedActivity.component?.className)
    }

    @Test
    fun seeAllLangAndSeeAllFragmentOpenOnTheirLayouts() {
        val lang = Robolectric.buildActivity(SeeAllLang::class.java).setup().get()
        assertNotNull(lang.findViewById(R.id.main))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // SeeAllFragment needs a host, so a bare FragmentActivity takes it into its content frame.
        // commitNow attaches the fragment at once, so its view can be searched on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SeeAllFragment()).commitNow()
        assertNotNull(host.findViewById(R.id.rv_seealldetails))
    }
}

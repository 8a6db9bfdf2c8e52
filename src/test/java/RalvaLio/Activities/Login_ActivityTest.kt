/*
 * Robolectric tests of Login_Activity, run on a fresh app with the server started. Tapping sign in
 * must store the user token in Sharedpreference and open Dashboard_Activity. A wallet deep link
 * whose payload is not a valid envelope must show the dispatch error in a toast.
 */
package RalvaLio.Activities

import android.content.Intent
import android.net.Uri
import android.view.View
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class Login_ActivityTest {
    @Before
    fun setUp() {
        TestSupport.freshApp()
        TestSupport.startServer()
    }

    @Test
    fun signingInStoresTheTokenAndOpensTheDashboard() {
        val login = Robolectric.buildActivity(Login_Activity::class.java).setup().get()
        login.findViewById<View>(R.id.relative_signin).performClick()
        TestSupport.settle()
        assertEquals("0x0000000000000000000000000000000000000000", Sharedpreference.getInstance(login).usertoken)
        assertEquals(Dashboard_Activity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun aMalformedWalletDeepLinkShowsTheError() {
        val controller = Robolectric.buildActivity(Login_Activity::class.java).setup()
        // newIntent delivers the link to the already running activity, as a second deep link would
        // be.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mintflix://request?wc_ev=not-an-envelope")))
        TestSupport.settle(100)
        // Only the prefix is fixed; the error text that follows it may vary.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error dispatching envelope: "))
    }
}

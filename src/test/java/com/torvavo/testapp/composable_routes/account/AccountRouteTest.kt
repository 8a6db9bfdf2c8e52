package com.torvavo.testapp.composable_routes.account

import RalvaLio.Activities.Login_Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.platform.app.InstrumentationRegistry
import com.torvavo.testapp.R
import com.torvavo.testapp.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountRouteTest {
    @get:Rule
    val compose = createAndroidComposeRule<Login_Activity>()

    /**
     * Resets the preferences singleton and registers Picasso's provider before each test.
     */
    @Before
    fun setUp() = TestSupport.freshApp()

    /**
     * Views may be touched only on the UI thread, hence runOnUiThread.
     */
    private fun openAccountScreen() = compose.runOnUiThread {
        compose.activity.findViewById<View>(R.id.relative_wallect).performClick()
    }

    @Test
    fun theWalletButtonShowsTheAccountAndAMethodOpensTheWalletUntilItAnswers() {
        openAccountScreen()
        compose.onNodeWithText("Ethereum").assertExists()
        compose.onNodeWithText("0x7a3b9c4d5e6f708192a3b4c5d6e7f8091a2b3c4d").assertExists()
        compose.onNodeWithText("personal_sign").performClick()
        val wallet = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, wallet.action)
        assertEquals("personal_sign", wallet.data!!.getQueryParameter("method"))
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()

        val envelope = Base64.encodeToString("""{"id":1,"result":"0x5ig"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        compose.runOnUiThread {
            // A running activity receives deep links through onNewIntent, so the answer is
            // delivered that way.
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(
                compose.activity, Intent(Intent.ACTION_VIEW, Uri.parse("mintflix://request?wc_ev=$envelope")))
        }
        // Lets the answer go through the flow and the screen recompose before the loader is
        // checked again.
        compose.waitForIdle()
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertDoesNotExist()
        assertEquals("The wallet answered the request", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theLoaderShowsBeforeTheDetailsArrive() {
        // With the clock no longer advancing by itself, the screen is checked in its first state,
        // before the details replace the loader.
        compose.mainClock.autoAdvance = false
        openAccountScreen()
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
    }
}

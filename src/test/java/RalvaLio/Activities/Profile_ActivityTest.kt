/*
 * Checks the profile screen after each test signs in and keeps the returned token. The helpers
 * start the activity, read a TextView's text, and ask the server for the signed-in user's profile
 * with that token, so a test can check both the screen and the server after an action. The tests
 * cover the labels filled from stored preferences and the rows that start other screens. They also
 * cover the logout and delete-account dialogs, each of which must clear the stored token, start
 * login and finish the profile screen.
 */
package RalvaLio.Activities

import android.view.View
import android.widget.TextView
import com.torvavo.testapp.R
import com.torvavo.testapp.RalvaLio.Activities.PrivacyPolicy
import com.torvavo.testapp.RalvaLio.Activities.RewardPoint
import com.torvavo.testapp.RalvaLio.Activities.TermsCondition
import com.torvavo.testapp.RalvaLio.Dashboard_Activity
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.TestSupport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class Profile_ActivityTest {
    /**
     * Set in setUp before every test, then used by profileOnServer and by the wallet-address
     * check.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        token = TestSupport.signIn()
    }

    private fun profile() = TestSupport.start(Profile_Activity::class.java)

    private fun text(profile: Profile_Activity, id: Int) = profile.findViewById<TextView>(id).text.toString()

    /**
     * The answer's status flag is what the logout and delete tests compare. After logout it is
     * still true, and after the account is deleted it is false.
     */
    private fun profileOnServer() = TestSupport.post("GetUserProfile", JSONObject().put("tokenbit", token))

    @Test
    fun showsTheWalletPointsHoursAndNameAndOpensItsScreens() {
        // These values are stored before profile() starts the activity, so the screen shows them.
        Sharedpreference.getInstance(RuntimeEnvironment.getApplication()).apply { rewardPoint = "20"; watchTime = "1.50" }
        val profile = profile()
        // The wallet label shows the token's first 10 characters, then nine dots, then its last
        // 12. A 40-character token therefore shows as 10 + 9 + 12 = 31 characters.
        assertEquals(token.substring(0, 10) + "........." + token.takeLast(12), text(profile, R.id.TxtWalletAddress))
        assertEquals("Reward Points: 20", text(profile, R.id.TxtRewardsPoint))
        assertEquals("Watch Hrs: 1.50", text(profile, R.id.TxtWatchHrs))
        assertEquals("Text", text(profile, R.id.tv_username))
        for ((row, screen) in listOf(R.id.img_proile to Edit_profile_Activity::class.java, R.id.relative_downloads to Downloads_ctivity::class.java,
                R.id.TermsConditionRelative to TermsCondition::class.java, R.id.PrivacyLiner to PrivacyPolicy::class.java,
                R.id.relative_becomepro to Subcribe_Activity::class.java, R.id.RewardLiner to RewardPoint::class.java)) {
            // Each tap must start exactly the paired screen. nextStartedActivity takes that intent
            // off the queue, so each pass of the loop sees only its own start.
            TestSupport.tap(profile.findViewById(row))
            assertEquals(screen.name, shadowOf(profile).nextStartedActivity.component?.className)
        }
        // Back does more than close the profile: it starts the dashboard.
        profile.onBackPressed()
        assertEquals(Dashboard_Activity::class.java.name, shadowOf(profile).nextStartedActivity.component?.className)
    }

    @Test
    fun logoutClearsThePreferencesAndOpensLoginAndTheCrossOnlyCloses() {
        val profile = profile()
        TestSupport.tap(profile.findViewById(R.id.relative_logout))
        // Closing with the cross must neither start a screen nor log out, which the empty next
        // intent confirms.
        var popup = ShadowDialog.getLatestDialog()
        popup.findViewById<View>(R.id.img_cross).performClick()
        assertFalse(popup.isShowing)
        assertNull(shadowOf(profile).nextStartedActivity)

        TestSupport.tap(profile.findViewById(R.id.relative_logout))
        popup = ShadowDialog.getLatestDialog()
        popup.findViewById<View>(R.id.btn_logout).performClick()
        // Gives the logout's asynchronous work time to finish before the stored token and the next
        // intent are checked.
        TestSupport.settle(500)
        assertEquals("", Sharedpreference.getInstance(profile).usertoken)
        assertEquals(Login_Activity::class.java.name, shadowOf(profile).nextStartedActivity.component?.className)
        assertTrue(profile.isFinishing)
        // Logout only ends the session on the device, so the server still answers true for the
        // token.
        assertEquals(true, profileOnServer().getBoolean("status"))
    }

    @Test
    fun deleteRemovesTheAccountAndOpensLogin() {
        val profile = profile()
        TestSupport.tap(profile.findViewById(R.id.relative_deleteaccount))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        TestSupport.settle(500)
        assertEquals("", Sharedpreference.getInstance(profile).usertoken)
        assertEquals(Login_Activity::class.java.name, shadowOf(profile).nextStartedActivity.component?.className)
        assertTrue(profile.isFinishing)
        // Unlike logout, delete removes the account, so the same profile query now reports false.
        assertEquals(false, profileOnServer().getBoolean("status"))
    }
}

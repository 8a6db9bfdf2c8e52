/*
 * Robolectric tests of Edit_profile_Activity against the server that TestSupport signs in to. They
 * cover a full update with a camera picture, an update while offline, and an update with no name.
 * The first test checks the stored profile through the server itself, then reopens the screen to
 * see it filled from there.
 */
package RalvaLio.Activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import com.hbb20.CountryCodePicker
import com.torvavo.testapp.R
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
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class Edit_profile_ActivityTest {
    private lateinit var token: String

    @Before
    fun setUp() {
        // The token is used to read the profile back from the server below.
        token = TestSupport.signIn()
    }

    private fun edit() = TestSupport.start(Edit_profile_Activity::class.java)

    private fun field(edit: Activity, id: Int) = edit.findViewById<EditText>(id)

    @Test
    fun updateSendsTheFormAndATakenPictureThenTheFormIsFilledFromTheServer() {
        val edit = edit()
        field(edit, R.id.edt_fullname).setText("Ann Lee")
        field(edit, R.id.edt_email).setText("ann@example.org")
        field(edit, R.id.edt_phonenumber).setText("5550100")
        field(edit, R.id.edt_age).setText("31")
        edit.findViewById<RadioButton>(R.id.FemaleButton).isChecked = true
        // Phone code 44 must come back below as countryCode +44.
        edit.findViewById<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(44)

        // Granted first; the camera option below is then expected to start an activity for a
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        edit.findViewById<View>(R.id.img_camera).performClick()
        val options = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Item 0 of the chooser dialog is the option whose capture request is picked up next.
        options.performItemClick(options.adapter.getView(0, null, options), 0, 0)
        val camera = shadowOf(edit).nextStartedActivityForResult
        // A 4 by 4 bitmap in the data extra stands in as the captured picture.
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))

        TestSupport.tap(edit.findViewById(R.id.relative_Updateprofile))
        TestSupport.settle()
        // A successful update moves on to Profile_Activity.
        assertEquals(Profile_Activity::class.java.name, shadowOf(edit).nextStartedActivity.component?.className)

        // Reads the stored profile straight from the server, so the check does not depend on what
        // the screen shows.
        val profile = TestSupport.post("GetUserProfile", JSONObject().put("tokenbit", token)).getJSONArray("profile").getJSONObject(0)
        assertEquals("Ann Lee", profile.getString("userName"))
        assertEquals("Female", profile.getString("gender"))
        assertEquals("+44", profile.getString("countryCode"))
        // Downloading the image URL shows that the picture itself was uploaded, not only the text
        // fields.
        assertTrue(URL(profile.getString("userImage")).readBytes().isNotEmpty())

        // A fresh screen must fill its fields from the server's copy.
        val again = edit()
        assertEquals("ann@example.org", field(again, R.id.edt_email).text.toString())
        assertEquals("31", field(again, R.id.edt_age).text.toString())
        assertTrue(again.findViewById<RadioButton>(R.id.FemaleButton).isChecked)
    }

    @Test
    fun anUpdateThatCannotReachTheServerSaysSoAndFreesTheScreen() {
        val edit = edit()
        field(edit, R.id.edt_fullname).setText("Ann Lee")
        TestSupport.offline {
            TestSupport.tap(edit.findViewById(R.id.relative_Updateprofile))
            TestSupport.settle()
        }
        // The progress dialog is closed and no screen follows, leaving the form open for another
        // try.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Profile update failed", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(edit).nextStartedActivity)
    }

    @Test
    fun anEmptyNameSendsNothing() {
        val edit = edit()
        TestSupport.tap(edit.findViewById(R.id.relative_Updateprofile))
        // The name check happens before any request, so nothing is started.
        TestSupport.settle(300)
        assertEquals("Please enter your full name", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(edit).nextStartedActivity)
    }
}

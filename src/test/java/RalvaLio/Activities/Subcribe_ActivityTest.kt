/*
 * Checks that the subscribe button shows the become-pro dialog. Both the dialog's main button and
 * its cross must dismiss it.
 */
package RalvaLio.Activities

import android.view.View
import com.torvavo.testapp.R
import com.torvavo.testapp.TestSupport
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class Subcribe_ActivityTest {
    @Test
    fun theButtonOpensTheBecomeProPopupWhichEitherButtonCloses() {
        TestSupport.freshApp()
        val subscribe = Robolectric.buildActivity(Subcribe_Activity::class.java).setup().get()
        // The dialog is reopened for each closing control, so each control is tried on a freshly
        // shown dialog.
        for (close in listOf(R.id.btn_becpro, R.id.img_cross)) {
            subscribe.findViewById<View>(R.id.subcribe).performClick()
            val popup = ShadowDialog.getLatestDialog()
            assertTrue(popup.isShowing)
            popup.findViewById<View>(close).performClick()
            assertFalse(popup.isShowing)
        }
    }
}

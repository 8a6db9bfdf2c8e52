/*
 * Opens the new-and-hot tab of a signed-in dashboard and checks its grid and its loading dialog.
 * openTab returns both the dashboard and the tab's view, so a test can tap a poster and then read
 * the intent the dashboard started.
 */
package RalvaLio.Fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvavo.testapp.R
import com.torvavo.testapp.RalvaLio.Activities.short_movieActivity
import com.torvavo.testapp.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class New_hot_FragmentTest {
    @Test
    fun theGridHoldsEveryMovieAndAPosterOpensIt() {
        TestSupport.signIn()
        val (dashboard, newHot) = TestSupport.openTab(R.id.newhot)
        val grid = newHot.findViewById<RecyclerView>(R.id.rv_Hot)
        assertEquals(7, grid.adapter!!.itemCount)
        // Position 1 is the second poster, whose movie id the intent must carry as "2".
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.movie_image).performClick()
        val detail = shadowOf(dashboard).nextStartedActivity
        assertEquals(short_movieActivity::class.java.name, detail.component?.className)
        assertEquals("2", detail.getStringExtra("movieID"))
    }

    @Test
    fun aListThatCannotBeFetchedLeavesNoSpinner() {
        TestSupport.signIn()
        // Every request fails inside offline, yet the loading dialog must still end up dismissed.
        TestSupport.offline { TestSupport.openTab(R.id.newhot) }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}

/*
 * Tests the search tab of a signed-in dashboard: the full list from the server, filtering by typed
 * text, the series and movies tabs, and the language and genre pickers. Text is set directly on
 * the EditText, so the filter runs on each change and the adapter count can be read right away.
 * The row extension returns a bound row's view and fails if that row is not laid out.
 */
package RalvaLio.Fragments

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.torvavo.testapp.R
import com.torvavo.testapp.RalvaLio.Activities.short_movieActivity
import com.torvavo.testapp.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    @Before
    fun setUp() {
        TestSupport.signIn()
    }

    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun listsTheServersMoviesFiltersByNameAndOpensAResult() {
        val (dashboard, search) = TestSupport.openTab(R.id.search)
        val list = search.findViewById<RecyclerView>(R.id.rv_alllist)
        assertEquals(7, list.adapter!!.itemCount)
        // Clearing the query restores all 7 movies instead of filtering down to nothing.
        search.findViewById<EditText>(R.id.idSV).setText("")
        assertEquals(7, list.adapter!!.itemCount)
        // The match ignores case, so "RED" finds the single movie "Red Harbour".
        search.findViewById<EditText>(R.id.idSV).setText("RED")
        assertEquals(1, list.adapter!!.itemCount)
        // Gives the filtered list time to lay out before row(0) asks for its first view holder.
        TestSupport.settle(100)
        TestSupport.tap(list.row(0).findViewById(R.id.movie_image))
        val detail = shadowOf(dashboard).nextStartedActivity
        assertEquals(short_movieActivity::class.java.name, detail.component?.className)
        assertEquals("Red Harbour", detail.getStringExtra("movieName"))
    }

    @Test
    fun aNameThatMatchesNothingKeepsTheList() {
        val (_, search) = TestSupport.openTab(R.id.search)
        // A query with no match shows a toast and keeps the 7 earlier rows instead of showing an
        // empty list.
        search.findViewById<EditText>(R.id.idSV).setText("zzz")
        assertEquals("No Data Found..", ShadowToast.getTextOfLatestToast())
        assertEquals(7, search.findViewById<RecyclerView>(R.id.rv_alllist).adapter!!.itemCount)
    }

    @Test
    fun theTabsSwapTheirStatesAndReload() {
        val (_, search) = TestSupport.openTab(R.id.search)
        // Tapping the white series tab makes series the selected tab and turns the all tab into
        // its white, unselected form. The list reloads with 3 series, and the movies tab then
        // gives 4.
        search.findViewById<View>(R.id.relative_series_white).performClick()
        TestSupport.settle()
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.relative_series).visibility)
        assertEquals(View.GONE, search.findViewById<View>(R.id.relative_all).visibility)
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.relative_all_white).visibility)
        assertEquals(3, search.findViewById<RecyclerView>(R.id.rv_alllist).adapter!!.itemCount)
        search.findViewById<View>(R.id.relative_movies_white).performClick()
        TestSupport.settle()
        assertEquals(4, search.findViewById<RecyclerView>(R.id.rv_alllist).adapter!!.itemCount)
    }

    @Test
    fun theLanguageAndGenrePopupsListTheirChoices() {
        val (_, search) = TestSupport.openTab(R.id.search)
        search.findViewById<View>(R.id.linear_language).performClick()
        var dialog = ShadowDialog.getLatestDialog()
        val languages = dialog.findViewById<RecyclerView>(R.id.rv_listlanguage)
        // Six languages are listed. Row 4 is Hindi, and choosing it both shows a toast and closes
        // the dialog.
        assertEquals(6, languages.adapter!!.itemCount)
        TestSupport.settle(100)
        languages.row(4).performClick()
        assertEquals("Selected language: Hindi", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)

        search.findViewById<View>(R.id.linear_genre).performClick()
        dialog = ShadowDialog.getLatestDialog()
        // The genre picker reuses the same list id, holds 8 entries and closes on its cross.
        assertEquals(8, dialog.findViewById<RecyclerView>(R.id.rv_listlanguage).adapter!!.itemCount)
        dialog.findViewById<View>(R.id.btn_cross).performClick()
        assertFalse(dialog.isShowing)
    }
}

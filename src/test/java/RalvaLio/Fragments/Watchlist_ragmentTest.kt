/*
 * Checks the watchlist tab against the entries saved on the server for the signed-in token. One
 * test saves movie 4 on the server before opening the tab, so the row it sees must come from the
 * server, and tapping that row opens the movie's detail screen. The other test opens the tab with
 * nothing saved.
 */
package RalvaLio.Fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvavo.testapp.R
import com.torvavo.testapp.RalvaLio.Activities.short_movieActivity
import com.torvavo.testapp.TestSupport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class Watchlist_ragmentTest {
    private lateinit var token: String

    @Before
    fun setUp() {
        token = TestSupport.signIn()
    }

    @Test
    fun listsTheSavedMoviesAndARowOpensIt() {
        // Status "1" adds the movie. The tab is opened only afterwards, so it loads a list of
        // exactly one.
        TestSupport.post("SaveUserWatchList", JSONObject().put("userToken", token).put("movieId", "4").put("status", "1"))
        val (dashboard, watchlist) = TestSupport.openTab(R.id.watchlist)
        val list = watchlist.findViewById<RecyclerView>(R.id.rv_watchlist)
        assertEquals(1, list.adapter!!.itemCount)
        TestSupport.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.img_watch))
        val detail = shadowOf(dashboard).nextStartedActivity
        assertEquals(short_movieActivity::class.java.name, detail.component?.className)
        assertEquals("Violet Code", detail.getStringExtra("movieName"))
    }

    @Test
    fun anEmptyWatchlistSaysSo() {
        TestSupport.openTab(R.id.watchlist)
        // With nothing saved, the tab shows this toast.
        assertEquals("WatchList Not Found", ShadowToast.getTextOfLatestToast())
    }
}

/*
 * Tests the home fragment that a signed-in dashboard hosts in its main frame. home() starts a new
 * dashboard on every call and stores it in the field, so started() always reads intents from the
 * latest one. The tests read the adapter counts of the banner pager and the rows, and walk the
 * visible view tree to count "See all" labels. They toggle a banner's movie in the watchlist and
 * compare it with the server's list, follow "See all" into the grid screen, check that banners
 * stop sliding off-screen, check that request threads are reused, and check that an unknown token
 * hides the top-ten header.
 */
package RalvaLio.Fragments

import RalvaLio.Activities.Movies_player_Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.volley.NetworkDispatcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvavo.testapp.R
import com.torvavo.testapp.RalvaLio.Activities.SeeAll_detailsmoviesActivity
import com.torvavo.testapp.RalvaLio.Activities.short_movieActivity
import com.torvavo.testapp.RalvaLio.Dashboard_Activity
import com.torvavo.testapp.RalvaLio.Models.Movie
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.TestSupport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var token: String
    /**
     * Replaced on each home() call, so intents started by an earlier dashboard are no longer read.
     */
    private lateinit var dashboard: Dashboard_Activity

    @Before
    fun setUp() {
        token = TestSupport.signIn()
    }

    private fun home(): View {
        dashboard = TestSupport.start(Dashboard_Activity::class.java)
        // At start the fragment in frame_main is home. requireView fails if that fragment has no
        // view yet.
        return dashboard.supportFragmentManager.findFragmentById(R.id.frame_main)!!.requireView()
    }

    /**
     * Counts the adapter's items, not the views laid out, so rows scrolled off screen still count.
     */
    private fun count(home: View, list: Int) = home.findViewById<RecyclerView>(list).adapter!!.itemCount

    /**
     * Counts visible TextViews whose text is exactly "See all". A hidden view removes its whole
     * subtree from the count, and a group adds up its children. For example, a visible row and a
     * hidden row that each hold one label give 1.
     */
    private fun shownSeeAlls(view: View): Int = when {
        !view.isShown -> 0
        view is ViewGroup -> (0 until view.childCount).sumOf { shownSeeAlls(view.getChildAt(it)) }
        else -> if ((view as? TextView)?.text?.toString() == "See all") 1 else 0
    }

    private fun watchlist() = TestSupport.post("GetUserWatchList", JSONObject().put("userToken", token)).getJSONArray("movies")

    /**
     * Takes the next intent the dashboard started off its queue, so each call returns a newer
     * intent.
     */
    private fun started(): Intent = shadowOf(dashboard).nextStartedActivity

    @Test
    fun showsTheSectionsOfTheServer() {
        val home = home()
        assertEquals(7, home.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        assertEquals(7, count(home, R.id.RcyTopTen))
        // Several posters stand side by side in a row.
        assertTrue(home.findViewById<RecyclerView>(R.id.RcyTopTen).childCount > 1)
        assertEquals(3, count(home, R.id.rv_crime))
        assertEquals(2, count(home, R.id.rvLanguage))
        // A "See all" heads each category and language row, and stands nowhere else.
        assertEquals(3 + 2, shownSeeAlls(home))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.TopTenTxt).visibility)
    }

    @Test
    fun aBannerAddsAndRemovesItsMovieFromTheWatchlistAndOpensIt() {
        // The first page of the pager. Its movie name ties the saved watchlist entry and the
        // detail intent to the same movie.
        val page = home().findViewById<ViewPager>(R.id.viewPager).getChildAt(0)
        val name = page.findViewById<TextView>(R.id.tv_movieenname).text.toString()
        page.findViewById<View>(R.id.linearWhishList).performClick()
        // Lets the save request reach the server before the watchlist is read back.
        TestSupport.settle(500)
        assertEquals(name, watchlist().getJSONObject(0).getString("movieName"))
        page.findViewById<View>(R.id.linearDisList).performClick()
        TestSupport.settle(500)
        // Removing the same movie empties the token's list again.
        assertEquals(0, watchlist().length())

        // The poster opens the detail screen for the banner's movie by name, while the play
        // control goes straight to the player.
        page.findViewById<View>(R.id.imageView).performClick()
        val detail = started()
        assertEquals(short_movieActivity::class.java.name, detail.component?.className)
        assertEquals(name, detail.getStringExtra("movieName"))
        page.findViewById<View>(R.id.linear_play).performClick()
        assertEquals(Movies_player_Activity::class.java.name, started().component?.className)
    }

    @Test
    fun seeAllOpensTheGridOfTheRow() {
        val home = home()
        val categories = home.findViewById<RecyclerView>(R.id.rv_crime)
        // Position 0 is the first category row. It must be laid out, or
        // findViewHolderForAdapterPosition returns null.
        val row = categories.findViewHolderForAdapterPosition(0)!!.itemView
        TestSupport.tap(row.findViewById(R.id.tv_seeallvideo))
        val intent = started()
        assertEquals(SeeAll_detailsmoviesActivity::class.java.name, intent.component?.className)
        val movies = intent.getParcelableArrayListExtra<Movie>("myArrayList")!!
        // Building the grid from the very same intent checks that it shows every parcelled movie
        // and uses movieType as its title.
        val grid = Robolectric.buildActivity(SeeAll_detailsmoviesActivity::class.java, intent).setup().get()
        assertEquals(movies.size, grid.findViewById<RecyclerView>(R.id.rv_seealldetails).adapter!!.itemCount)
        assertEquals(intent.getStringExtra("movieType"), grid.findViewById<TextView>(R.id.DetailsTxt).text.toString())

        val languages = home.findViewById<RecyclerView>(R.id.rvLanguage)
        TestSupport.tap(languages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_seeallvideo))
        val language = started()
        // Language rows mark their intent with movieClass "Language", and the grid built from it
        // shows 4 movies.
        assertEquals("Language", language.getStringExtra("movieClass"))
        val languageGrid = Robolectric.buildActivity(SeeAll_detailsmoviesActivity::class.java, language).setup().get()
        assertEquals(4, languageGrid.findViewById<RecyclerView>(R.id.rv_seealldetails).adapter!!.itemCount)
    }

    @Test
    fun theBannersStopSlidingWhenHomeIsLeft() {
        val pager = home().findViewById<ViewPager>(R.id.viewPager)
        // Switching to search leaves home. If the pager is still on the same page after ten idle
        // seconds on the main looper, no timer kept advancing it.
        dashboard.findViewById<BottomNavigationView>(R.id.bottomnavigation).selectedItemId = R.id.search
        TestSupport.settle()
        val page = pager.currentItem
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(page, pager.currentItem)
    }

    @Test
    fun openingHomeAgainStartsNoNewRequestThreads() {
        home()
        // Counts Volley's NetworkDispatcher threads, which a request queue starts. An equal count
        // after a second home() shows the queue was reused rather than started again.
        val threads = Thread.getAllStackTraces().keys.count { it is NetworkDispatcher }
        home()
        assertEquals(threads, Thread.getAllStackTraces().keys.count { it is NetworkDispatcher })
    }

    @Test
    fun anUnknownUserSeesNoTopTenHeader() {
        // Stored before home() so that the dashboard starts with a token the server does not know.
        Sharedpreference.getInstance(RuntimeEnvironment.getApplication()).setUsertoken("0xunknown")
        assertEquals(View.GONE, home().findViewById<View>(R.id.TopTenTxt).visibility)
    }
}

/*
 * Drives the movie detail screen with an intent built by screen(): movie 3 with its name, year,
 * rating, wishlist flag and a video URL resolved against the base URL. screen() returns the
 * lifecycle controller so a test can pause, stop and destroy the activity, and detail() unwraps it
 * when only the activity is needed. The tests cover the trailer player and its release on destroy,
 * and the mute and fullscreen toggles. They also cover watchlist add and remove checked against
 * the server, and downloading into the cache with a saved record and a notification, or a failure
 * toast.
 */
package com.torvavo.testapp.RalvaLio.Activities

import RalvaLio.Activities.Movies_player_Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.torvavo.testapp.R
import com.torvavo.testapp.RalvaLio.Constant_value.Constant_values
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class short_movieActivityTest {
    private lateinit var token: String
    /**
     * Because the path starts with a slash, URL(base, path) keeps the base's scheme and host and
     * replaces its whole path. For example, a base ending in /api/ still yields /media/movie.mp4
     * on the same host.
     */
    private val video = URL(URL(Constant_values.BASE_URL), "/media/movie.mp4").toString()

    @Before
    fun setUp() {
        token = TestSupport.signIn()
    }

    /**
     * Defaults to the playable video. A test passes a different URL to make the download fail.
     */
    private fun screen(videoUrl: String = video): ActivityController<short_movieActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), short_movieActivity::class.java)
            .putExtra("movieID", "3").putExtra("movieName", "Green Lane").putExtra("videoname", videoUrl)
            .putExtra("movieYear", "2021").putExtra("movieRatings", "6.8").putExtra("wishlist", "0")
        return Robolectric.buildActivity(short_movieActivity::class.java, intent).setup()
    }

    private fun detail(videoUrl: String = video) = screen(videoUrl).get()

    private fun watchlist() = TestSupport.post("GetUserWatchList", JSONObject().put("userToken", token)).getJSONArray("movies")

    @Test
    fun showsTheMovieAndPlaysItsTrailerUntilItCloses() {
        val screen = screen()
        val detail = screen.get()
        assertEquals("Green Lane", detail.findViewById<TextView>(R.id.movie_name).text.toString())
        assertEquals("2021", detail.findViewById<TextView>(R.id.movie_year).text.toString())
        detail.findViewById<View>(R.id.playIcon).performClick()
        val player = detail.findViewById<StyledPlayerView>(R.id.videoView1).player!!
        // The trailer player loads exactly the URL that the intent carried.
        assertEquals(video, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.btn_mute).visibility)

        detail.findViewById<View>(R.id.linear_play).performClick()
        val play = shadowOf(detail).nextStartedActivity
        assertEquals(Movies_player_Activity::class.java.name, play.component?.className)
        // The full player receives the same video URL under the same extra name.
        assertEquals(video, play.getStringExtra("videoname"))
        // Driving the lifecycle through to destroy must release the player, which then reports
        // STATE_IDLE.
        screen.pause().stop().destroy()
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }

    @Test
    fun muteAndFullscreenToggle() {
        val detail = detail()
        detail.findViewById<View>(R.id.playIcon).performClick()
        val mute = detail.findViewById<ImageButton>(R.id.btn_mute)
        val audio = detail.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The mute state alternates on each tap. After one tap the icon is volume-up; after two
        // the music stream is muted and the icon is volume-off.
        mute.performClick()
        assertEquals(R.drawable.ic_volume_up_24, shadowOf(mute.drawable).createdFromResId)
        mute.performClick()
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC))
        assertEquals(R.drawable.ic_volume_off_24, shadowOf(mute.drawable).createdFromResId)

        val fullscreen = detail.findViewById<ImageButton>(R.id.exo_fullscreen)
        // Fullscreen hides the details block, stretches the player frame and asks for landscape. A
        // second click shows the details again and restores the enter-fullscreen icon.
        TestSupport.tap(fullscreen)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.LinerData).visibility)
        // The player's frame fills the screen; the button keeps its size.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, detail.findViewById<View>(R.id.constraint).layoutParams.height)
        assertTrue(fullscreen.width < detail.window.decorView.width)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.requestedOrientation)
        fullscreen.performClick()
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.LinerData).visibility)
        assertEquals(R.drawable.ic_fullscreen, shadowOf(fullscreen.drawable).createdFromResId)
    }

    @Test
    fun theWatchlistControlsAddAndRemoveTheMovie() {
        val detail = detail()
        detail.findViewById<View>(R.id.linearWhishList).performClick()
        TestSupport.settle(500)
        // The server's first watchlist entry has id "3", the movie this intent carries.
        assertEquals("3", watchlist().getJSONObject(0).getString("id"))
        // Only one of the add and remove controls is visible at a time, and each click swaps them.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.linearDisList).visibility)
        detail.findViewById<View>(R.id.linearDisList).performClick()
        TestSupport.settle(500)
        assertEquals(0, watchlist().length())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.linearWhishList).visibility)
    }

    @Test
    fun downloadStoresTheFileAndRecordsIt() {
        val detail = detail()
        detail.findViewById<View>(R.id.linear_download).performClick()
        TestSupport.settle()
        // The downloaded file is named after the movie and stored in the cache directory.
        val file = File(detail.cacheDir, "Green Lane")
        assertTrue(file.length() > 0)
        // Each record is a single string of fields joined by semicolons: path, name, rating and
        // year, followed by fields the test does not pin. Here it begins with the file's path
        // followed by ";Green Lane;6.8;2021;".
        val recorded = detail.getSharedPreferences("downloads", Context.MODE_PRIVATE).getStringSet("downloaded_files", null)!!
        assertTrue(recorded.single().startsWith(file.absolutePath + ";Green Lane;6.8;2021;"))
        // The completion notification uses id 1, and its title names the movie.
        val notification = shadowOf(detail.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("Download Completed Green Lane", shadowOf(notification).contentTitle)
    }

    @Test
    fun aDownloadThatFailsSaysSo() {
        // Points the download at missing.mp4 so that it fails and shows the failure toast.
        detail(URL(URL(Constant_values.BASE_URL), "/media/missing.mp4").toString())
            .findViewById<View>(R.id.linear_download).performClick()
        TestSupport.settle()
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast())
    }
}

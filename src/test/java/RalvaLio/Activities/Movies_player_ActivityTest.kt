/*
 * Robolectric tests of Movies_player_Activity, started signed in with a movie id, a name and a
 * video URL on the server. They drive playback time through the main looper's clock to check when
 * the ad view shows and what each watched ad adds to rewardPoint. They also check that a pause
 * holds ads back and that recreation keeps the player on the ViewModel's track selector. The last
 * two check that leaving saves the watch time, and that the lock, mute, rotation, brightness,
 * volume and fullscreen controls change both the screen and the system state.
 */
package RalvaLio.Activities

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.torvavo.testapp.R
import com.torvavo.testapp.RalvaLio.Constant_value.Constant_values
import com.torvavo.testapp.RalvaLio.Constant_value.PlayerViewModel
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class Movies_player_ActivityTest {
    /**
     * An absolute path replaces any path in BASE_URL, keeping its scheme, host and port.
     */
    private val video = URL(URL(Constant_values.BASE_URL), "/media/movie.mp4").toString()

    @Before
    fun setUp() {
        TestSupport.signIn()
    }

    private fun intent() = Intent(RuntimeEnvironment.getApplication(), Movies_player_Activity::class.java)
        .putExtra("movieID", "1").putExtra("movieName", "Red Harbour").putExtra("videoname", video)

    private fun player() = TestSupport.start(Movies_player_Activity::class.java, intent())

    /** Lets the movie play on for [minutes], then tells whether an ad shows. */
    private fun adShowsAfter(activity: Movies_player_Activity, minutes: Long): Boolean {
        // idleFor moves the main looper's clock forward and runs whatever falls due, so a minute
        // passes at once. Successive calls add up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
        TestSupport.settle()
        return activity.findViewById<View>(R.id.customAdView).visibility == View.VISIBLE
    }

    private fun watchTheAd(activity: Movies_player_Activity) {
        // Ends the ad by calling the completion listener directly, as if the ad video had
        // finished.
        shadowOf(activity.findViewById<VideoView>(R.id.splashVideoView)).onCompletionListener.onCompletion(null)
        TestSupport.settle(500)
    }

    @Test
    fun playsTheVideoShowsAnAdOnScheduleAndCreditsItsPointsWhenWatched() {
        val activity = player()
        val player = activity.findViewById<StyledPlayerView>(R.id.videoView1).player!!
        // The player must hold exactly the URL passed in the videoname extra.
        assertEquals(video, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(adShowsAfter(activity, 1))
        // No points are recorded before an ad has finished.
        assertEquals("", Sharedpreference.getInstance(activity).rewardPoint)
        watchTheAd(activity)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.customAdView).visibility)
        // Finishing the first ad credits 5.
        assertEquals("5", Sharedpreference.getInstance(activity).rewardPoint)
    }

    @Test
    fun eachAdShowsOnceInItsTurnAndThenNoMore() {
        val activity = player()
        // A seek makes the movie ready once more.
        activity.findViewById<StyledPlayerView>(R.id.videoView1).player!!.seekTo(10_000)
        TestSupport.settle()
        // The first ad shows after about one minute.
        assertTrue(adShowsAfter(activity, 1))
        watchTheAd(activity)
        assertEquals("5", Sharedpreference.getInstance(activity).rewardPoint)
        // The second minute brings nothing, even after the seek readied the movie again, so the
        // first ad is not shown twice.
        assertFalse(adShowsAfter(activity, 1))
        // The second ad shows in the third minute.
        assertTrue(adShowsAfter(activity, 1))
        watchTheAd(activity)
        // The second ad credits 10 more: 5 + 10 = 15.
        assertEquals("15", Sharedpreference.getInstance(activity).rewardPoint)
        // Three further minutes, to about six in all, bring no more ads.
        assertFalse(adShowsAfter(activity, 3))
    }

    @Test
    fun aPausedScreenShowsNoAdUntilItResumes() {
        val screen = Robolectric.buildActivity(Movies_player_Activity::class.java, intent()).setup()
        TestSupport.settle()
        screen.pause()
        // Two minutes pass while paused without an ad.
        assertFalse(adShowsAfter(screen.get(), 2))
        screen.resume()
        // After resuming, one more minute brings the ad.
        assertTrue(adShowsAfter(screen.get(), 1))
    }

    @Test
    fun aRecreatedScreenKeepsItsOnePlayer() {
        // recreate destroys and rebuilds the activity while its ViewModel survives.
        val activity = Robolectric.buildActivity(Movies_player_Activity::class.java, intent()).setup().recreate().get()
        val player = activity.findViewById<StyledPlayerView>(R.id.videoView1).player as ExoPlayer
        // The same instance shows that the rebuilt screen's player uses the selector kept in
        // PlayerViewModel.
        assertSame(ViewModelProvider(activity)[PlayerViewModel::class.java].trackSelector, player.trackSelector)
    }

    @Test
    fun backSavesTheWatchTime() {
        val activity = player()
        activity.findViewById<View>(R.id.imageBack).performClick()
        TestSupport.settle(500)
        // Leaving at once records 0.00 as the watch time.
        assertEquals("0.00", Sharedpreference.getInstance(activity).watchTime)
    }

    @Test
    fun theControlsAct() {
        val activity = player()
        activity.findViewById<View>(R.id.btn_lock).performClick()
        // Lock hides the player's controller and swaps the button to the lock icon.
        assertFalse(activity.findViewById<StyledPlayerView>(R.id.videoView1).useController)
        assertEquals(R.drawable.ic_lock, shadowOf(activity.findViewById<ImageView>(R.id.btn_lock).drawable).createdFromResId)

        activity.findViewById<View>(R.id.btn_mute).performClick()
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The mute button must leave the music stream muted.
        assert(audio.isStreamMute(AudioManager.STREAM_MUSIC))

        activity.findViewById<View>(R.id.btn_screen_rotation).performClick()
        // The rotation button sets an unspecified orientation and reveals the volume bar.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.seekBarVolume).visibility)
        activity.findViewById<SeekBar>(R.id.seekBarBrightness).progress = 40
        // Brightness progress 40 shows as a window brightness of 0.4 and a label of 40.
        assertEquals(0.4f, activity.window.attributes.screenBrightness)
        assertEquals("40", activity.findViewById<TextView>(R.id.txt_brightness).text.toString())
        activity.findViewById<SeekBar>(R.id.seekBarVolume).progress = 50
        // In this run, volume progress 50 gives a music stream volume of 5.
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        activity.findViewById<View>(R.id.exo_fullscreen).performClick()
        // Fullscreen swaps its icon to the exit icon.
        assertEquals(R.drawable.ic_fullscreen_exit, shadowOf(activity.findViewById<ImageView>(R.id.exo_fullscreen).drawable).createdFromResId)
    }
}

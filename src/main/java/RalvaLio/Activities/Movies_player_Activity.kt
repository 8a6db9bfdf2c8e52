/*
 * Plays one movie from a URL passed in the intent in an ExoPlayer view, and interrupts it with
 * video ads loaded from the server. onCreate binds the views, starts the ad-list request, builds
 * the player and starts a polling loop for the custom controls. The ad list and the player can
 * become ready in either order, so both the request callback and the player events call
 * scheduleAdPlayback. A shared main-thread Handler holds at most one pending ad timer, while
 * currentAdIndex and isPlayingAd decide which ad comes next and whether the movie is paused for
 * one. Ads that finish post reward points to a wallet endpoint, and leaving through the back
 * button or the back arrow posts the current playback position as watch time.
 */
package RalvaLio.Activities

import RalvaLio.AppRequestQueue
import RalvaLio.CustomProgressBar
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.torvavo.testapp.RalvaLio.Constant_value.Constant_values
import com.torvavo.testapp.RalvaLio.Constant_value.PlayerViewModel
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.internal.format
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Keeps all player, ad and control state in one activity; Volley responses, adHandler runnables
 * and player listener events all arrive on the main thread here, so the fields are never touched
 * concurrently.
 */
class Movies_player_Activity : AppCompatActivity() {

    private var customProgressDialog: CustomProgressBar? = null
    private lateinit var videoView1: StyledPlayerView
    private var exoPlayer: ExoPlayer? = null
    private lateinit var btn_lock: ImageView
    private lateinit var btn_next: ImageButton
    private lateinit var btn_prev: ImageButton
    private var isLocked = false
    private lateinit var exo_fullscreen: ImageButton
    private lateinit var btn_screen_rotation: ImageButton
    private lateinit var btn_mute: ImageButton
    private lateinit var seekBarBrightness: SeekBar
    private lateinit var txt_brightness: TextView
    private lateinit var txt_volume: TextView
    private lateinit var seekBarVolume: SeekBar
    private var isRotated = false
    private var isFullscreenEnable = false
    private lateinit var audioManager: AudioManager
    private val viewModel: PlayerViewModel by viewModels()
    /**
     * Last chosen brightness as a window fraction from 0 to 1, or BRIGHTNESS_OVERRIDE_NONE until
     * onResume reads one; onPause leaves it unchanged, so onResume can apply it again.
     */
    private var brightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
    private lateinit var imageBack: ImageView
    private var videoUrl = ""
    private var mv_name = ""
    private var isMuted = false
    private lateinit var sharedPreference: Sharedpreference
    private var userToken = ""
    /**
     * Raw array from the last successful ad-details response; adsList is built from it.
     */
    var moviesArray =JSONArray()
    private lateinit var customAdView : RelativeLayout
    private lateinit var closeAdButton: Button
    private lateinit var videoViewAdd: VideoView
    private val adHandler = Handler(Looper.getMainLooper())
    /**
     * Index into adsList of the next ad to show; it advances only when an ad plays to its end, so
     * it can reach adsList.size, after which no ad is scheduled.
     */
    private var currentAdIndex = 0
    /**
     * True from the moment showAd pauses the movie until hideAd or resumeContentPlayback clears
     * it; the player listeners check it so that the pause an ad causes is not treated as the
     * viewer's own pause.
     */
    private var isPlayingAd = false
    private var currentAdIndexMili = 0
    private var hasAdPlayedOnce = false

    /**
     * Sum of the finished playing stretches of the movie, added in onIsPlayingChanged; it is only
     * logged, while watchHrs reports the playback position instead.
     */
    private var totalWatchTimeMillis: Long = 0L
    /**
     * Wall-clock start of the current playing stretch, or 0 when no stretch is open; for example,
     * a stretch started at 1000 and paused at 61000 adds 60000 ms to the total.
     */
    private var playbackStartTime: Long = 0
    private var playbackDuration: Long = 0

    /**
     * Ads in server order; GetAdDetails clears and refills the list, and it stays empty until that
     * request succeeds, which every scheduler guards against with an index check.
     */
    private val adsList: MutableList<Ad> = mutableListOf()

    private var movieID = ""

    /**
     * initView must bind the lateinit views before the player is attached to videoView1 and before
     * the seek bar listeners are set; GetAdDetails only queues its request here, and its response
     * arrives later on the main thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_movies_player)

        customProgressDialog = CustomProgressBar()

        sharedPreference = Sharedpreference.getInstance(this)
        userToken = sharedPreference.usertoken
        // Missing extras become empty strings, so an absent movieID is still sent as an empty
        // string in watch-time reports.
        videoUrl = intent.getStringExtra("videoname") ?: ""
        mv_name = intent.getStringExtra("movieName") ?: ""
        movieID = intent.getStringExtra("movieID") ?: ""


        // FLAG_SECURE keeps the window content out of screenshots, screen recordings and
        // non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Set landscape orientation
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        initView()
        GetAdDetails()
        createPlayer()
        addSeekbarChangeListeners()
        setVisibility()

    }

    /**
     * One ad parsed from the server: its video URL, the points credited when it plays to its end,
     * and the delay in milliseconds before it shows, counted from when its timer is scheduled.
     */
    data class Ad(
        val adUrl: String,
        val adRewardPoints: Int,
        val timeDurationMillis: Long
    )
    /**
     * Posts the user token to the ad-details endpoint, with the progress bar shown until either
     * callback runs; a true status rebuilds adsList and schedules the ad at currentAdIndex. A
     * false status or a network error leaves adsList as it was, so if the first request fails no
     * ad ever shows.
     */
    private fun GetAdDetails() {
        customProgressDialog?.showProgressBar(this)

        val url = Constant_values.GetAdDetails

        val requestQueue: RequestQueue = AppRequestQueue.get(this)
        val jsonBody = JSONObject()
        try {
            jsonBody.put("userToken", userToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(
            Request.Method.POST,
            url,
            jsonBody,
            { response ->
                customProgressDialog?.hideProgressBar()
                Log.d("ResponseAdd", "onResponseLanguage $response")
                if (response.optBoolean("status")) {

                        // Clearing first keeps a repeated response from adding the same ads twice.
                        adsList.clear()

                      moviesArray = response.optJSONArray("movies") ?: JSONArray()
                    val length = moviesArray.length()

                    for (i in 0 until length) {
                        val movie = moviesArray.optJSONObject(i)

                        // Entries that are not JSON objects are skipped.
                        if (movie != null) {

                            // For example, "5 minutes" splits to "5", parses to 5 and becomes
                            // 300000 ms; a missing field falls back to "0 minutes", and a first
                            // word that is not a number parses to 0, so that ad is due as soon as
                            // it is scheduled.
                            val durationStr = movie.optString("timeDuration", "0 minutes")

                            // Take the part before the first space as the number of minutes
                            val time = durationStr.split(" ")[0]

                            // Parse the extracted value to a numeric type
                            val numericValue: Long = time.toLongOrNull() ?: 0L

                            // Convert the numeric value to milliseconds
                            val timeInMilliSeconds: Long = TimeUnit.MINUTES.toMillis(numericValue)

                            // Parse other fields
                            val url = movie.optString("adurl")
                            // Missing reward points default to 0, so such an ad still plays but
                            // credits nothing.
                            val adRewardPoint = movie.optInt("adrewardpoints", 0)

                            // Add the parsed Ad to the list
                            val ad = Ad(adUrl = url,
                                adRewardPoints = adRewardPoint,
                                timeDurationMillis = timeInMilliSeconds)

                            adsList.add(ad)
                            Log.d("ResponseAddadsList", "onResponseAdd $adsList")
                        }
                    }
                    // The movie may be playing already, before the list arrived.
                    scheduleAdPlayback()
                }
            },
            { error ->
                error.printStackTrace()
                customProgressDialog?.hideProgressBar()
            }
        ) {}

        requestQueue.add(jsonObjectRequest)
    }

    /**
     * Binds every view and sets the click handlers; it must run before any other code reads the
     * lateinit view fields, or those reads throw.
     */
    @SuppressLint("MissingInflatedId")
    private fun initView() {

        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        customAdView = findViewById(R.id.customAdView)
        closeAdButton = findViewById(R.id.closeAdButton)
        videoView1 = findViewById(R.id.videoView1)
        exo_fullscreen = findViewById(R.id.exo_fullscreen)
        btn_screen_rotation = findViewById(R.id.btn_screen_rotation)
        btn_mute = findViewById(R.id.btn_mute)
        btn_lock = findViewById(R.id.btn_lock)
        btn_prev = findViewById(R.id.btn_prev)
        btn_next = findViewById(R.id.btn_next)
        seekBarBrightness = findViewById(R.id.seekBarBrightness)
        txt_brightness = findViewById(R.id.txt_brightness)
        txt_volume = findViewById(R.id.txt_volume)
        seekBarVolume = findViewById(R.id.seekBarVolume)
        imageBack = findViewById(R.id.imageBack)
        videoViewAdd = findViewById(R.id.splashVideoView)


        // The on-screen back arrow reports the current playback position in milliseconds, for
        // example 95000 after 1:35, before it closes the activity.
        imageBack.setOnClickListener {
            val currentPositionMs = exoPlayer?.currentPosition ?: 0
            watchHrs(currentPositionMs.toInt())
            finish()
        }

        exo_fullscreen.setOnClickListener {
            if (isFullscreenEnable) {
                playInFullScreen(false)
            } else {
                playInFullScreen(true)
            }
        }

        btn_lock.setOnClickListener {
            setLockPlayer()
        }

        btn_screen_rotation.setOnClickListener {
            setRotation()
        }

        // isRotated starts true to match the landscape orientation forced in onCreate, so the
        // first rotation tap releases the orientation.
        isRotated = true

        // muteClicked takes the current state and the AudioManager and returns the new state,
        // which alone decides the icon.
        btn_mute.setOnClickListener {
            isMuted = viewModel.muteClicked(isMuted, audioManager)
            if (isMuted) {
                btn_mute.setImageResource(R.drawable.ic_volume_off_24)
            } else {

                btn_mute.setImageResource(R.drawable.ic_volume_up_24)
            }
        }

    }

    private fun addSeekbarChangeListeners() {
        seekBarBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val layoutParams: WindowManager.LayoutParams = window.attributes
                // Progress from 0 to 100 maps to window brightness from 0 to 1, so 40 becomes
                // 0.4f; the value is also kept in brightness so onResume can apply it again after
                // onPause resets the window.
                layoutParams.screenBrightness = progress / 100.0f
                txt_brightness.text = progress.toString()
                window.attributes = layoutParams
                brightness = progress / 100.0f
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        seekBarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, newVolume: Int, fromUser: Boolean) {
                // Integer division turns progress from 0 to 100 into a stream volume step, so 75
                // gives 7 and anything under 10 gives 0; the label shows the raw progress.
                val volume = newVolume / 10
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
                txt_volume.text = newVolume.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Shows the ad at the given index over the paused movie; when the index is past the end of the
     * list, it only hides the overlay and resumes the movie. The parameter shadows the field of
     * the same name, so this.currentAdIndex is used wherever the field must change.
     */
    private fun showAd(currentAdIndex:Int) {

        if (currentAdIndex < adsList.size) {
            // Retrieve the current ad URL


            val adVideoUrl = adsList[currentAdIndex].adUrl
            Log.e("adVideoUrl", adVideoUrl)





            // Show and play the ad
            customAdView.visibility = View.VISIBLE
            // isPlayingAd is set before the pause, so onIsPlayingChanged neither closes the watch
            // stretch nor cancels ad timers for this pause.
            isPlayingAd = true
            exoPlayer?.pause()
            // The points are read now, so the completion listener credits this ad even after the
            // field index has moved on.
            var rewardPoint = adsList[currentAdIndex].adRewardPoints



            val videoUri = Uri.parse(adVideoUrl)
            videoViewAdd.setVideoURI(videoUri)

            videoViewAdd.setOnPreparedListener {
                it.isLooping = false
                videoViewAdd.start()
            }

            // Fires only when the ad plays through; closing it early never reaches this listener.
            videoViewAdd.setOnCompletionListener {
                // Only an ad watched to its end earns its points.
                adPoints(rewardPoint.toString())
                // Move to the next ad
                this.currentAdIndex = currentAdIndex + 1




                // current is one past the new field index, so the check holds while an ad remains:
                // with 3 ads, finishing ad 1 sets the index to 2 and current to 3, which schedules
                // ad 2; finishing ad 2 gives current 4 and ends the ads.
                val current = this.currentAdIndex+1
                Log.d("currentAdIndexInt", "Showing ad Time: $current")
                Log.d("currentAdIndex" , "Showing ad Time: ${this.currentAdIndex}")

                if (current<=adsList.size) {

                    // The next ad is posted after its own delay, but the play call below raises
                    // onIsPlayingChanged, whose scheduleAdPlayback removes every pending callback
                    // and posts its own timer for the same index.
                    adHandler.postDelayed({
                        scheduleAdPlayback()
                        showAd(this.currentAdIndex)
                    }, adsList[this.currentAdIndex].timeDurationMillis)
                    Log.d("currentAdVideoIndex", "Showing ad Time: ${this.currentAdIndex}")
                    hideAd()
                    exoPlayer?.play()
                    customAdView.visibility = View.GONE
                }else{

                    hideAd()
                    exoPlayer?.play()
                    customAdView.visibility = View.GONE
                }


            }

            // Closing skips the ad with no points and leaves the index unchanged, so when the
            // movie resumes, the same ad is scheduled again after its delay.
            closeAdButton.setOnClickListener {
                hideAd()
                exoPlayer?.play()
                customAdView.visibility = View.GONE
            }
        }else{
            hideAd()
            exoPlayer?.play()
            customAdView.visibility = View.GONE
        }

    }

    /**
     * Credits rewardPoint to the user's wallet on the server and, on a true status, stores the
     * returned total in shared preferences; the points arrive as a string because the caller
     * converts them.
     */
    private fun adPoints(rewardPoint:String) {

        customProgressDialog?.showProgressBar(this)

        val url = Constant_values.UserWallet

        val requestQueue: RequestQueue = AppRequestQueue.get(this)
        val jsonBody = JSONObject()
        try {
            jsonBody.put("userToken", userToken)
            jsonBody.put("rewardPoints", rewardPoint)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(
            Request.Method.POST,
            url,
            jsonBody,
            { response ->

                customProgressDialog?.hideProgressBar()
                Log.d("Response", "onResponse $response")
                if (response.optBoolean("status")) {

                    sharedPreference.setRewardPoint(response.getString("totalRewardPoints"))

                }
            },
            { error ->
                error.printStackTrace()
                customProgressDialog?.hideProgressBar()
            }
        ) {}

        requestQueue.add(jsonObjectRequest)

    }

    /**
     * Sends the movie ID and a position in milliseconds to the watch-time endpoint with no
     * progress bar; both callers send it while the activity is finishing, so only shared
     * preferences see the returned watchTime.
     */
    private fun watchHrs(watchTimeMillis :Int) {


        val url = Constant_values.SaveUserWatchTime

        val requestQueue: RequestQueue = AppRequestQueue.get(this)
        val jsonBody = JSONObject()
        try {
            jsonBody.put("userToken", userToken)
            jsonBody.put("movieid", movieID)
            jsonBody.put("moviewatchtime", watchTimeMillis)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Log.e("jsonBody",jsonBody.toString())
        val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(
            Request.Method.POST,
            url,
            jsonBody,
            { response ->

                Log.d("Response", "onResponse $response")
                if (response.optBoolean("status")) {

                    sharedPreference.setWatchTime(response.getString("watchTime"))

                }
            },
            { error ->
                error.printStackTrace()
            }
        ) {}

        requestQueue.add(jsonObjectRequest)

    }

    /**
     * Stops the ad video, hides its overlay and resumes the movie through resumeContentPlayback;
     * the callers then call play and hide the overlay again, which changes nothing further.
     */
    private fun hideAd() {
        videoViewAdd.stopPlayback()

        customAdView.visibility = View.GONE
        isPlayingAd = false
        resumeContentPlayback()
    }

    private fun resumeContentPlayback() {
        isPlayingAd = false
        exoPlayer?.play()
    }

    /**
     * Replaces any pending ad timer with one for the ad at currentAdIndex, due after that ad's own
     * delay; for example, a "5 minutes" ad shows 300000 ms after the last scheduling. If the timer
     * fires while the movie is paused or another ad is showing, it does nothing and is not posted
     * again; the next play or ready event schedules it anew.
     */
    private fun scheduleAdPlayback() {
        // One ad timer is pending at a time, and only while an ad is left to show.
        adHandler.removeCallbacksAndMessages(null)
        if (currentAdIndex < adsList.size) {
            adHandler.postDelayed({
                if (exoPlayer?.isPlaying == true && !isPlayingAd) {
                    showAd(currentAdIndex)
                }
            }, adsList[currentAdIndex].timeDurationMillis)
        } else {
            // Log an error or take necessary action if the list is empty
            Log.e("AdError", "No ads available to schedule")
        }
    }

    /**
     * Builds the player with the view model's track selector, attaches it to the view and starts
     * loading the intent URL with playWhenReady set, then registers the listeners that drive ad
     * timing and the watch-time total. The early scheduleAdPlayback covers an ad list that has
     * already loaded; with an empty list it only logs.
     */
    private fun createPlayer() {
        viewModel.trackSelector = DefaultTrackSelector(this)
        exoPlayer = ExoPlayer.Builder(this)
            .setTrackSelector(viewModel.trackSelector!!)
            .build()

        videoView1.setPlayer(exoPlayer)

        val mediaItem = MediaItem.fromUri(videoUrl)
        exoPlayer?.setMediaItem(mediaItem)
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true

        scheduleAdPlayback()

        exoPlayer?.addListener(object : Player.Listener {
            // STATE_READY also follows buffering and seeks, and each time it restarts the ad
            // countdown from zero.
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only schedule when there is an ad at the current index
                if (playbackState == Player.STATE_READY && !isPlayingAd && currentAdIndex < adsList.size) {
                    scheduleAdPlayback()
                } else if (playbackState == Player.STATE_ENDED) {
                    // Video has ended, show total watch time
                    showWatchHours()
                }
            }

            // A watch stretch opens and closes only on the viewer's own play and pause, since ad
            // pauses have isPlayingAd set; the start time is kept across repeated play events, so
            // each stretch is counted once.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying && !isPlayingAd) {
                    if (playbackStartTime == 0L) {
                        playbackStartTime = System.currentTimeMillis()
                        Log.d("WatchTimeDebug", "Playback started at: $playbackStartTime")
                    }
                    // The ad timer that a pause removed starts again.
                    scheduleAdPlayback()
                } else if (!isPlaying && !isPlayingAd) {
                    if (playbackStartTime != 0L) {
                        val playbackEndTime = System.currentTimeMillis()
                        totalWatchTimeMillis += (playbackEndTime - playbackStartTime)
                        playbackStartTime = 0
                    }

                    showWatchHours()
                    // Stop ad playback monitoring when paused
                    adHandler.removeCallbacksAndMessages(null)
                }
            }

            // Seeks are only logged; they do not move currentAdIndex or the pending timer.
            override fun onPositionDiscontinuity(reason: Int) {
                super.onPositionDiscontinuity(reason)
                // Check if the position changed due to a seek operation
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    val currentPositionMs = exoPlayer?.currentPosition ?: 0
                    Log.d("ExoPlayer", "Position changed due to seek. Current position (ms): $currentPositionMs")
                }
            }
        })

    }

    private fun handleAdAfterSeek() {
        if (exoPlayer?.isPlaying == true && !isPlayingAd) {
            // Check if it's time to play the next ad based on time elapsed
            val currentPosition = exoPlayer?.currentPosition ?: 0
            val adIndex = calculateAdIndexForPosition(currentPosition)
            currentAdIndex = adIndex

            // Ensure that the ads are played in a circular manner
            currentAdIndex = (currentAdIndex + 1) % adsList.size

            scheduleAdPlayback()
            adHandler.postDelayed({
                showAd(currentAdIndex)
            }, adsList[currentAdIndex].timeDurationMillis)
        }

    }

    /**
     * Returns the first ad whose running total of delays passes the position: with delays of 5 and
     * 10 minutes, a position of 7 minutes passes the total of 300000 and stops at 900000, giving
     * 1; positions past the full sum, and an empty list, give 0.
     */
    private fun calculateAdIndexForPosition(currentPosition: Long): Int {
        var accumulatedDuration: Long = 0

        // Iterate through adsList and find the appropriate ad index based on the current position
        for (i in adsList.indices) {
            accumulatedDuration += adsList[i].timeDurationMillis

            if (currentPosition < accumulatedDuration) {
                return i
            }
        }

        return 0 // Restart from the first ad when reaching the end
    }

    /**
     * Only logs the accumulated total; a stretch that is still open is left out until the next
     * pause.
     */
    fun showWatchHours(){
        val totalMillis = totalWatchTimeMillis
        Log.e("totalMillis",totalMillis.toString())
        val formattedTime = convertMillieToHhMmSs(totalMillis)
        Log.e("totalWatchTime","Total watch time: $formattedTime")
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and drops leftover milliseconds: 3725000
     * gives 3725 s, that is 1 h, 2 min and 5 s, shown as "01:02:05"; 125000 has no hour part and
     * gives "02:05".
     */
    fun convertMillieToHhMmSs(millis:Long):String{

        val seconds = millis/1000
        val second = seconds % 60
        val minute = (seconds /60) % 60
        val hour = (seconds / (60* 60)) % 24
         Log.e("seconds",seconds.toString())
        return if(hour>0) {
            Log.e("hhhmmmssformate", format("%02d:%02d:%02d", hour, minute, second))
            "%02d:%02d:%02d".format(hour, minute,second)
        }else {
            Log.e("mmmssformate", format("%02d:%02d", minute, second))
            "%02d:%02d".format(minute, second)
        }

    }

    /**
     * Polls every 100 ms and copies the controller's visibility onto the custom buttons; the loop
     * runs in lifecycleScope, so it ends when the activity is destroyed.
     */
    private fun setVisibility() {
        lifecycleScope.launch {
            delay(100)
            while (true) {
                if (videoView1.isControllerFullyVisible) {
                    changeVisibility(View.VISIBLE)
                } else {
                    changeVisibility(View.INVISIBLE)
                }
                delay(100)
            }
        }
    }

    /**
     * Locking hides and disables the controller, so taps no longer bring it back and the polling
     * loop keeps the buttons hidden; only the lock button stays visible, so the viewer can unlock.
     */
    private fun setLockPlayer() {
        if (!isLocked) {
            isLocked = true
            videoView1.hideController()
            videoView1.useController = false
            btn_lock.setImageResource(R.drawable.ic_lock)
            changeVisibility(View.INVISIBLE)
            btn_lock.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        } else {
            isLocked = false
            videoView1.showController()
            videoView1.useController = true
            btn_lock.setImageResource(R.drawable.ic_lock_open)
            changeVisibility(View.VISIBLE)
            btn_lock.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
        }
    }

    /**
     * The rotation, previous and next buttons are always hidden, whatever value is passed; the
     * lock button stays visible while the player is locked.
     */
    private fun changeVisibility(visibility: Int) {
        exo_fullscreen.visibility = visibility
        btn_screen_rotation.visibility = View.GONE
        btn_prev.visibility = View.GONE
        btn_next.visibility = View.GONE
        btn_mute.visibility = visibility
        if (isLocked) {
            btn_lock.visibility = View.VISIBLE
        } else {
            btn_lock.visibility = visibility
        }
    }

    /**
     * Switches between forced landscape with the brightness and volume sliders hidden, and an
     * orientation left to the system with the sliders shown.
     */
    private fun setRotation() {
        requestedOrientation = if (isRotated) {
            seekBarBrightness.visibility = View.VISIBLE
            seekBarVolume.visibility = View.VISIBLE
            txt_brightness.visibility = View.VISIBLE
            txt_volume.visibility = View.VISIBLE
            isRotated = false
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            seekBarBrightness.visibility = View.GONE
            seekBarVolume.visibility = View.GONE
            txt_brightness.visibility = View.GONE
            txt_volume.visibility = View.GONE
            isRotated = true
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * RESIZE_MODE_FILL stretches the view to its bounds and ignores the aspect ratio, and the
     * cropping mode scales the video to fill its surface; the flag set last is what the fullscreen
     * button checks on its next tap.
     */
    private fun playInFullScreen(isEnable: Boolean) {
        if (isEnable) {
            videoView1.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
            exoPlayer?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            exo_fullscreen.setImageResource(R.drawable.ic_fullscreen_exit)
        } else {
            videoView1.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
            exoPlayer?.videoScalingMode = C.VIDEO_SCALING_MODE_DEFAULT
            exo_fullscreen.setImageResource(R.drawable.ic_fullscreen)
        }
        isFullscreenEnable = isEnable
    }

    /**
     * Bars that are swiped in come back only for a moment; onResume calls this, so the bars are
     * hidden again after every return.
     */
    private fun hideSystemUI() {
        // Hide the system UI (status bar and navigation bar)
        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    private fun showSystemUI() {
        // Show the system UI (status bar and navigation bar)
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.show(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Stopping playback here also fires onIsPlayingChanged, which closes the watch stretch; window
     * brightness goes back to the system while the brightness field keeps the chosen value.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer?.playWhenReady = false
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window.attributes = layoutParams
        showWatchHours()
    }

    /**
     * With no value chosen yet, the current window or system brightness is adopted, so a system
     * value of 204 gives 0.8 and the slider shows 80; otherwise the chosen value is applied again.
     */
    override fun onResume() {
        super.onResume()


        hideSystemUI()
        val layoutParams: WindowManager.LayoutParams = window.attributes
        if (brightness == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) {
            // No override follows the system setting, which runs from 0 to 255.
            brightness = if (layoutParams.screenBrightness >= 0) layoutParams.screenBrightness
                else Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128) / 255f
        } else {
            layoutParams.screenBrightness = brightness
        }
        val tempLight: Int = (100.0f * brightness).roundToInt()
        window.attributes = layoutParams
        seekBarBrightness.progress = tempLight
        txt_brightness.text = "$tempLight"

        // Resume video playback if a video is already loaded
        exoPlayer?.let {
            it.playWhenReady = true
            showWatchHours()
        }
    }

    /**
     * Restores the system bars and sensor orientation, releases the player and drops any pending
     * ad timer, so none runs after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Show the system UI
        showSystemUI()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        exoPlayer?.stop()
        exoPlayer?.release()
        brightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        showWatchHours()
        adHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Builds a player without the view model's track selector; onRestoreInstanceState calls it
     * only when no player exists.
     */
    private fun initializePlayer(url: String) {
        exoPlayer = ExoPlayer.Builder(this).build()
        videoView1.setPlayer(exoPlayer)
        val mediaItem = MediaItem.fromUri(url.toUri())
        exoPlayer?.setMediaItem(mediaItem)
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save the video URL
        outState.putString("videoname", videoUrl)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restore the video URL
        videoUrl = savedInstanceState.getString("videoname", "") ?: ""
        // onCreate has built the player already; a second one would play beside it.
        if (videoUrl.isNotEmpty() && exoPlayer == null) {
            initializePlayer(videoUrl)
        }
    }

    // Rewind the video by 10 seconds
    private fun rewindVideo() {
        // A position of 4000 ms gives -6000, which is clamped to 0.
        val rewindPosition = (exoPlayer?.currentPosition ?: 0) - 10000
        exoPlayer?.seekTo(rewindPosition.coerceAtLeast(0))
    }

    // Fast forward the video by 10 seconds
    private fun fastForwardVideo() {
        // The target is clamped to the reported duration, so 95000 in a 100000 ms video seeks to
        // 100000.
        val forwardPosition = (exoPlayer?.currentPosition ?: 0) + 10000
        val videoDuration = exoPlayer?.duration ?: 0
        exoPlayer?.seekTo(forwardPosition.coerceAtMost(videoDuration))
    }

    /**
     * The system back path reports the current position the same way the on-screen arrow does; the
     * player can still be read here because it is released only in onDestroy.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        val currentPositionMs = exoPlayer?.currentPosition ?: 0

        watchHrs(currentPositionMs.toInt())
    }

}

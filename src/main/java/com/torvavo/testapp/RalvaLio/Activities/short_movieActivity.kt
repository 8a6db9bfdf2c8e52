/*
 * Shows a detail screen for one title whose data all arrives as intent string extras. From it the
 * user can play an inline trailer with ExoPlayer, open a separate player screen, add or remove the
 * title from a watch list through a Volley POST, and download the video into the cache directory.
 * onCreate reads the stored user token before initView, which binds the views, copies the extras
 * into fields and wires every click listener. Those fields are later read by the listeners, favAPI
 * and downloadVideo. The inline player exists only after the play icon is tapped, so fullscreen,
 * pause and destroy treat it as nullable, and a finished download is recorded by
 * saveDownloadedFile as one semicolon-joined string in a "downloads" preference set.
 */
package com.torvavo.testapp.RalvaLio.Activities

import RalvaLio.Activities.Movies_player_Activity
import RalvaLio.AppRequestQueue

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.torvavo.testapp.RalvaLio.Constant_value.Constant_values
import com.torvavo.testapp.RalvaLio.Constant_value.PlayerViewModel
import com.torvavo.testapp.RalvaLio.Dashboard_Activity
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import java.io.File
import java.io.FileOutputStream
import java.net.URL

import org.json.JSONException
import org.json.JSONObject

/**
 * Every field filled from an extra falls back to an empty string when the extra is missing, so
 * later code never sees null; the lateinit views are usable only after initView has run from
 * onCreate.
 */
class short_movieActivity : AppCompatActivity() {

    private lateinit var movie_image: ImageView
    private lateinit var movie_name: TextView
    private lateinit var movie_year: TextView
    private lateinit var movie_rating: TextView
    private lateinit var playIcon: ImageView
    /**
     * Null until the play icon is tapped; every use outside createPlayer is a safe call, so
     * pausing, toggling fullscreen or closing the screen before playback leaves it untouched.
     */
    private  var exoPlayer: ExoPlayer? = null
    private lateinit var videoView1: StyledPlayerView
    private lateinit var movieType: TextView
    private lateinit var movie_description: TextView
    private lateinit var linear_play: LinearLayout
    private lateinit var linear_download: LinearLayout
    private lateinit var movie_time: TextView

    private lateinit var linearWhishList: LinearLayout
    private lateinit var linearDisList: LinearLayout
    private lateinit var greyFav: ImageView
    private lateinit var redFav: ImageView

    private lateinit var imageBack: ImageView
    private lateinit var LinerData: LinearLayout
    private var movieID: String = ""
    private var videoUrl: String = ""
    private var mv_name: String = ""
    private var mv_Image: String = ""
    private var mov_Ratings: String = ""
    private var mov_Year: String = ""
    private var type: String = ""
    private var mov_Description: String = ""
    private var movieDuration: String = ""
    private var movieSize: String = ""
    private lateinit var sharedPreference: Sharedpreference
    private var userToken: String = ""
    /**
     * The value "1" means the title is already on the watch list; any other value, including an
     * empty one, shows the add option.
     */
    private var wishlist: String = ""
    private var language: String = ""

    //mute variable
    private lateinit var audioManager: AudioManager
    /**
     * Obtained through the viewModels delegate, so it survives configuration changes; createPlayer
     * stores the track selector on it.
     */
    private val viewModel: PlayerViewModel by viewModels()
    private lateinit var btn_mute: ImageButton
    /**
     * Starts true and is replaced by whatever muteClicked returns; the button icon follows the
     * returned value, not this starting one.
     */
    private var isMuted: Boolean = true

    //video Full screen
    private lateinit var constraint: ConstraintLayout
    /**
     * Set only at the end of playInFullScreen, so the fullscreen button reads the state left by
     * the previous toggle and flips it.
     */
    private var isFullscreenEnable = false
    private lateinit var exo_fullscreen: ImageButton
    private lateinit var ScrollBar: ScrollView


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_short_movie)
        // FLAG_SECURE keeps the window's content out of screenshots, screen recordings and the
        // recent-apps preview.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // The token is read once here and used by every favAPI call.
        sharedPreference = Sharedpreference.getInstance(this)
        userToken = sharedPreference.usertoken

        // This must follow setContentView, because every findViewById in initView searches the
        // layout set above.
        initView()

    }

    private fun initView() {
        LinerData = findViewById(R.id.LinerData)
        constraint = findViewById(R.id.constraint)
        imageBack = findViewById(R.id.imageBack)

        greyFav = findViewById(R.id.greyFav)
        redFav = findViewById(R.id.redFav)

        movie_image = findViewById(R.id.movie_image)
        movie_name = findViewById(R.id.movie_name)
        movie_year = findViewById(R.id.movie_year)
        movie_rating = findViewById(R.id.movie_rating)
        playIcon = findViewById(R.id.playIcon)
        movieType = findViewById(R.id.movieType)
        movie_description = findViewById(R.id.movie_description)
        linear_play = findViewById(R.id.linear_play)
        linear_download = findViewById(R.id.linear_download)
        movie_time = findViewById(R.id.movie_time)
        linearWhishList = findViewById(R.id.linearWhishList)
        linearDisList = findViewById(R.id.linearDisList)

        // video
        audioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        videoView1 = findViewById(R.id.videoView1)
        btn_mute = findViewById(R.id.btn_mute)

        // video full screen
        exo_fullscreen = findViewById(R.id.exo_fullscreen)
        ScrollBar = findViewById(R.id.ScrollBar)

        // Each key needs an empty-string fallback so the fields keep their non-null String type;
        // the keys must match the ones the launching screen puts into the intent.
        movieID = intent.getStringExtra("movieID") ?: ""
        videoUrl = intent.getStringExtra("videoname") ?: ""
        mv_name = intent.getStringExtra("movieName") ?: ""
        mv_Image = intent.getStringExtra("movieImage") ?: ""
        mov_Ratings = intent.getStringExtra("movieRatings") ?: ""
        mov_Year = intent.getStringExtra("movieYear") ?: ""
        type = intent.getStringExtra("type") ?: ""
        mov_Description = intent.getStringExtra("movieSynopsys") ?: ""
        movieDuration = intent.getStringExtra("movieDuration") ?: ""
        movieSize = intent.getStringExtra("movieSize") ?: ""
        wishlist = intent.getStringExtra("wishlist") ?: ""
        language = intent.getStringExtra("language") ?: ""


        movie_name.text = mv_name
        movie_rating.text = mov_Ratings
        movie_year.text = mov_Year
        movie_description.text = mov_Description
        movie_time.text = movieDuration
        movieType.text = type

        // Exactly one of the two watch-list rows is visible at a time: the remove row for "1" and
        // the add row otherwise. favAPI keeps the same pairing after each request.
        if (wishlist == "1") {
            linearDisList.visibility = View.VISIBLE
            linearWhishList.visibility = View.GONE
        } else {
            linearDisList.visibility = View.GONE
            linearWhishList.visibility = View.VISIBLE
        }

        //Image

        if (mv_Image.isNotEmpty()) {
            Picasso.get()
                .load(mv_Image)
                .error(R.drawable.video_placeholder)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(movie_image)
        } else {
            Picasso.get()
                .load(R.drawable.video_placeholder)
                .error(R.drawable.video_placeholder)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(movie_image)
        }

        // Back, whether through this icon or onBackPressed, starts the dashboard as a new activity
        // without finishing this one.
        imageBack.setOnClickListener {
            val intent = Intent(this@short_movieActivity, Dashboard_Activity::class.java)
            startActivity(intent)

        }

        // The download uses the extras as they were passed, and mv_name becomes the name of the
        // cache file.
        linear_download.setOnClickListener {
            downloadVideo(videoUrl, mv_name)
        }

        // The player screen receives only the name, URL and ID. If the inline trailer is running,
        // onPause stops it when this screen leaves the foreground.
        linear_play.setOnClickListener {
            val intent =
                Intent(this@short_movieActivity, Movies_player_Activity::class.java)
            intent.putExtra("movieName", mv_name)
            intent.putExtra("videoname", videoUrl)
            intent.putExtra("movieID", movieID)
            startActivity(intent)
        }

        //Volume Mute//
        btn_mute.setOnClickListener {
            // muteClicked takes the current flag and the audio manager and returns the new flag,
            // and the icon shows volume-off while muted.
            isMuted = viewModel.muteClicked(isMuted, audioManager)
            if (isMuted) {
                btn_mute.setImageResource(R.drawable.ic_volume_off_24)
            } else {
                btn_mute.setImageResource(R.drawable.ic_volume_up_24)
            }
        }

        // "1" asks the server to add the title and "0" to remove it; the rows switch only in
        // favAPI's response handler, not at tap time.
        linearWhishList.setOnClickListener {
            favAPI("1")

        }

        linearDisList.setOnClickListener {
            favAPI("0")
        }

        // The play icon and poster are hidden so this button cannot be tapped again, and only one
        // player is created. Mute and fullscreen serve the playing trailer.
        playIcon.setOnClickListener {
            playIcon.visibility = View.GONE
            movie_image.visibility = View.GONE
            btn_mute.visibility = View.VISIBLE
            exo_fullscreen.visibility = View.VISIBLE
            createPlayer()
        }

        // The text block under the player is hidden before entering fullscreen and shown again
        // before leaving it, so only the player frame covers the screen.
        exo_fullscreen.setOnClickListener {
            if (isFullscreenEnable) {
                LinerData.visibility = View.VISIBLE
                playInFullScreen(false)
            } else {
                LinerData.visibility = View.GONE
                playInFullScreen(true)
            }
        }

    }


    /**
     * Switches between fill-and-crop landscape and fit-to-frame portrait. It changes the view's
     * resize mode, the player's scaling mode, the button icon, the frame's layout size, the
     * requested orientation and the scroll view's state. The flag is stored last, so the next tap
     * goes the other way. Player calls are safe calls, so this also runs before any trailer
     * exists.
     */
    private fun playInFullScreen(isEnable: Boolean) {

        exo_fullscreen.visibility = View.VISIBLE
        if (isEnable) {
            videoView1.resizeMode = RESIZE_MODE_FILL
            exoPlayer?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            exo_fullscreen.setImageResource(R.drawable.ic_fullscreen_exit)


            // The player's frame fills the screen.
            val frameParams = constraint.layoutParams
            frameParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            frameParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            constraint.layoutParams = frameParams

            // enter full screen

            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            // The scroll view's scrollbar and enabled state are turned off for fullscreen and
            // restored in the portrait branch.
            ScrollBar.isVerticalScrollBarEnabled = false
            ScrollBar.isEnabled = false


        } else {
            videoView1.resizeMode = RESIZE_MODE_FIT
            exoPlayer?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            exo_fullscreen.setImageResource(R.drawable.ic_fullscreen)

            val frameParams = constraint.layoutParams
            frameParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Layout params take pixel values, so 230 here is in pixels and the frame's physical
            // height depends on screen density.
            frameParams.height = 230
            constraint.layoutParams = frameParams

            // exit full screen

            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            ScrollBar.isVerticalScrollBarEnabled = true
            ScrollBar.isEnabled = true


        }
        isFullscreenEnable = isEnable
    }


    /**
     * Builds a fresh track selector on the view model and a player that uses it, attaches the
     * player to the view, and starts loading videoUrl. The !! holds because the selector is
     * assigned on the line before.
     */
    private fun createPlayer() {
        viewModel.trackSelector = DefaultTrackSelector(this)
        exoPlayer = ExoPlayer.Builder(this)
            .setTrackSelector(viewModel.trackSelector!!)
            .build()
            .also { exoPlayer ->
                videoView1.player = exoPlayer
                val mediaItem = MediaItem.fromUri(videoUrl)
                exoPlayer.setMediaItem(mediaItem)
                exoPlayer.prepare()
                // With playWhenReady set, playback begins by itself as soon as enough of the media
                // has buffered after prepare.
                exoPlayer.playWhenReady = true
            }
    }

    @SuppressLint("ServiceCast")
    override fun onPause() {
        super.onPause()
        // Only playWhenReady is cleared, so the player keeps its position and buffer, and nothing
        // in this class sets it back to true.
        exoPlayer?.playWhenReady = false
        val layout = window.attributes
        // No override returns the window to the system brightness setting.
        layout.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window.attributes = layout
    }


    override fun onDestroy() {
        super.onDestroy()
        // The trailer's player, with its codecs and threads, ends with this screen.
        exoPlayer?.release()
    }

    /**
     * Posts the token, movie ID and requested status as JSON to the watch-list endpoint through
     * the queue from AppRequestQueue. If the response's status text is "true", the rows follow the
     * request: "0" shows the add row, and anything else shows the remove row. Any other status
     * shows the add row, and a missing status key shows a toast. Network errors are only printed,
     * and the rows stay unchanged.
     */
    private fun favAPI(statusFav: String) {
        val url: String = Constant_values.SaveUserWatchList
        val requestQueue = AppRequestQueue.get(this)
        // Create JSON object with request parameters
        val jsonBody = JSONObject().apply {
            put("userToken", userToken)
            put("movieId", movieID)
            put("status", statusFav)
        }
        // The empty object body makes an anonymous subclass with no overrides, so the request
        // behaves as a plain JsonObjectRequest.
        val jsonObjectRequest = object : JsonObjectRequest(
            Method.POST, url, jsonBody,
            Response.Listener { response ->
                Log.d("Response", "onResponse: $response")
                try {
                    val status = response.getString("status")
                    // getString returns a JSON boolean true as the text "true", so that counts as
                    // success, while "True" does not.
                    if (status.equals("true")) {
                        if (statusFav.equals("0")) {
                            linearDisList.visibility = View.GONE
                            linearWhishList.visibility = View.VISIBLE
                        } else {
                            linearDisList.visibility = View.VISIBLE
                            linearWhishList.visibility = View.GONE
                        }
                    } else {
                        linearDisList.visibility = View.GONE
                        linearWhishList.visibility = View.VISIBLE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(
                        this@short_movieActivity,
                        "Error parsing response: " + e.localizedMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()

            }) {}
        requestQueue.add(jsonObjectRequest)
    }


    //Download
    private fun downloadVideo(videoUrl: String, fileName: String) {
        // The file goes into the app's cache directory under the title as given, so a second
        // download of the same title overwrites the first file, and the system may clear the cache
        // to reclaim space.
        val videoFile = File(this.cacheDir, fileName)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // A fixed ID makes progress, completion and failure all replace one notification, and
        // downloads running at the same time share it.
        val notificationId = 1

        // Notification channels exist only from Android O onward; on earlier versions the priority
        // set on the builder below applies instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "download_channel",
                "Download Channel",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
        }

        val notificationBuilder = NotificationCompat.Builder(this, "download_channel")
            .setSmallIcon(R.drawable.download_icon)
            .setContentTitle("Downloading $fileName")
            .setContentText("Download in progress")
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setProgress(100, 0, false)

        notificationManager.notify(notificationId, notificationBuilder.build())

        // The network and file work run on a plain background thread that is not tied to the
        // activity's lifecycle, and each notification update is posted back with runOnUiThread.
        Thread {
            try {
                val url = URL(videoUrl)
                val urlConnection = url.openConnection()
                // contentLength is -1 when the server sends no length, which is why progress is
                // computed only while totalSize is positive.
                val totalSize = urlConnection.contentLength
                val inputStream = urlConnection.getInputStream()
                val outputStream = FileOutputStream(videoFile)
                val buffer = ByteArray(1024)
                var len: Int
                var totalBytesDownloaded = 0

                while (inputStream.read(buffer).also { len = it } != -1) {
                    outputStream.write(buffer, 0, len)
                    totalBytesDownloaded += len
                    if (totalSize > 0) {
                        // Multiplying by 100L widens to Long before dividing, so the product
                        // cannot overflow Int. For example, 30,000,000 of 60,000,000 bytes gives
                        // 3,000,000,000 / 60,000,000 = 50, while Int arithmetic would wrap at
                        // 3,000,000,000.
                        val progress = (totalBytesDownloaded * 100L / totalSize).toInt()
                        // Each buffer read of up to 1024 bytes posts a notification update, so the
                        // percentage refreshes as often as reads finish.
                        runOnUiThread {
                            notificationBuilder.setProgress(100, progress, false)
                            notificationManager.notify(notificationId, notificationBuilder.build())
                        }
                    }
                }

                outputStream.flush()
                outputStream.close()
                inputStream.close()

                val videoPath = videoFile.absolutePath
                // The entry is saved only after the whole file has been written, and it uses the
                // screen's current fields together with the absolute path.
                saveDownloadedFile(
                    videoPath,
                    mv_name,
                    mov_Ratings,
                    mov_Year,
                    type,
                    mov_Description,
                    mv_Image,
                    movieDuration,
                    movieSize
                )

                runOnUiThread {
                    notificationBuilder.setContentTitle("Download Completed $fileName")
                        .setContentText("Completed")
                        .setProgress(0, 0, false)
                        .setAutoCancel(true)
                    notificationManager.notify(notificationId, notificationBuilder.build())
                }

            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    notificationBuilder.setContentTitle("Download Failed")
                        .setContentText("Failed")
                        .setProgress(0, 0, false)
                        .setAutoCancel(true)
                    notificationManager.notify(notificationId, notificationBuilder.build())
                    // Inside these lambdas, this is still the activity, which the Toast uses as
                    // its context.
                    Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }


    /**
     * Adds one entry to the "downloaded_files" string set in the private "downloads" preferences.
     * The entry joins the path and eight details with semicolons, in a fixed order that any reader
     * must split the same way. A semicolon inside a field adds one more split point. Because the
     * store is a set, an identical entry is kept only once.
     */
    private fun saveDownloadedFile(
        filePath: String,
        name: String,
        rating: String,
        year: String,
        type: String,
        description: String,
        mv_Image: String,
        movieDuration: String,
        movieSize: String
    ) {
        val sharedPreferences = getSharedPreferences("downloads", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // The stored set is copied into a new mutable set before the addition, because the set
        // returned by getStringSet must not be modified in place.
        val downloadedFiles = sharedPreferences.getStringSet("downloaded_files", mutableSetOf())
            ?.toMutableSet() ?: mutableSetOf()
        val fileDetails =
            "$filePath;$name;$rating;$year;$type;$description;$mv_Image;$movieDuration;$movieSize"
        downloadedFiles.add(fileDetails)
        Log.e("downloadedMovies", downloadedFiles.toString())
        editor.putStringSet("downloaded_files", downloadedFiles)
        // apply schedules the write to disk and returns at once; here it is called from the
        // download thread.
        editor.apply()
    }

    /**
     * No super call is made, so the default back handling never runs and this screen stays in the
     * back stack.
     */
    override fun onBackPressed() {
        val intent = Intent(this@short_movieActivity, Dashboard_Activity::class.java)
        startActivity(intent)
    }

}

/*
 * Plays a bundled splash video once, then opens either the login screen or the dashboard. The
 * stored user token is read in onCreate before playback starts, and the completion listener uses
 * it to choose the next screen, then finishes this activity so back navigation does not return to
 * the splash.
 */
package com.meta.mintflix

import RalvaLio.Activities.Login_Activity
import android.content.Intent
import android.os.Bundle
import android.net.Uri
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.torvavo.testapp.RalvaLio.Dashboard_Activity
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.R

class SplashScreen : AppCompatActivity() {

    private lateinit var sharedPreference: Sharedpreference
    private var userToken = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        sharedPreference = Sharedpreference.getInstance(this)
        this.userToken = sharedPreference.getUsertoken()

        val videoView = findViewById<VideoView>(R.id.splashVideoView)
        // Builds an android.resource URI from the package name and raw resource id so the
        // VideoView can load the bundled video.
        val videoUri = Uri.parse("android.resource://" + packageName + "/" + R.raw.splash_video)
        videoView.setVideoURI(videoUri)

        // Playback starts only once the media player is prepared, and looping is off so that the
        // completion listener fires.
        videoView.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = false
            videoView.start()
        }

        // Once the splash video ends, go to login when no token is stored, otherwise to the dashboard
        videoView.setOnCompletionListener {
            val intent :Intent
            if(this.userToken.isEmpty()){
               intent = Intent(this@SplashScreen, Login_Activity::class.java)
            }else{
                 intent = Intent(this@SplashScreen, Dashboard_Activity::class.java)
            }
            startActivity(intent)
            finish()
        }
    }
}

/*
 * Shows the reward points and watch time that the Sharedpreference instance holds. The values are
 * read once, in onCreate, and copied unchanged into two text views, so changes made while the
 * screen is open appear only when it is recreated.
 */
package com.torvavo.testapp.RalvaLio.Activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.R

class RewardPoint : AppCompatActivity() {

    private lateinit var sharedPreference:Sharedpreference
    private var userToken = ""
    private var rewardPoint = ""
    private var watchTime = ""
    private lateinit var points: TextView
    private lateinit var watchrs: TextView
    private lateinit var imageBack: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward_point)


        sharedPreference = Sharedpreference.getInstance(this)
        userToken = sharedPreference.usertoken
        rewardPoint = sharedPreference.rewardPoint
        watchTime = sharedPreference.watchTime
        // The preference values are read before these views are found; the text is set only after
        // both views exist.
        points = findViewById(R.id.points)
        imageBack = findViewById(R.id.imageBack)
        watchrs = findViewById(R.id.watchrs)
        points.text = rewardPoint
        watchrs.text = watchTime

        // The back icon goes through onBackPressed, so it acts the same as the system back action.
        imageBack.setOnClickListener {
            onBackPressed()
        }
    }
}

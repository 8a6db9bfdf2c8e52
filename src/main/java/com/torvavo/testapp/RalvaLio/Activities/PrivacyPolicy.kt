package com.torvavo.testapp.RalvaLio.Activities

import RalvaLio.Activities.Profile_Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.torvavo.testapp.R

class PrivacyPolicy : AppCompatActivity() {

    private lateinit var imageBack:ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        imageBack = findViewById(R.id.ic_back)


        imageBack.setOnClickListener {
            val intent = Intent(this@PrivacyPolicy, Profile_Activity::class.java)
            startActivity(intent)
        }
    }
    /**
     * Back does not call super, so this screen is never finished here; a new Profile_Activity
     * starts on top of it instead, matching the back icon.
     */
    override fun onBackPressed() {
        val intent = Intent(this@PrivacyPolicy, Profile_Activity::class.java)
        startActivity(intent)
    }
}

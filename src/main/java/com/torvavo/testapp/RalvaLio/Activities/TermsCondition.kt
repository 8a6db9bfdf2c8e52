package com.torvavo.testapp.RalvaLio.Activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.torvavo.testapp.R

class TermsCondition : AppCompatActivity() {

    private lateinit var imageBack:ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_condition)
        imageBack = findViewById(R.id.ic_back)


        imageBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Back finishes this screen, as the back icon does, which returns to the profile screen that
     * opened it.
     */
    override fun onBackPressed() {
        finish()
    }
}

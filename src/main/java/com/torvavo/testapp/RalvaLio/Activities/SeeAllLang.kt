/*
 * Sets the layout for a language see-all screen, creates a progress bar object and reads the
 * "movieType" extra, using an empty string when the intent has none. The view fields stay null
 * because onCreate looks up no views.
 */
package com.torvavo.testapp.RalvaLio.Activities

import RalvaLio.CustomProgressBar
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torvavo.testapp.R

class SeeAllLang : AppCompatActivity() {

    private var customProgressDialog: CustomProgressBar? = null
    private var imageBack: ImageView? = null
    private var DetailsTxt: TextView? = null
    private var rv_seealldetails: RecyclerView? = null
    private var movieType: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_see_all_lang)
        customProgressDialog = CustomProgressBar()


       movieType = intent.getStringExtra("movieType") ?: ""


    }
}

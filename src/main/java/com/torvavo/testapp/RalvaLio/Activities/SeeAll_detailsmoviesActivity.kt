/*
 * Shows the list passed in by the caller as a two-column grid. onCreate reads the "movieType" and
 * "movieClass" extras, then init finds the views, sets movieType as the heading and picks an
 * adapter. "Language" selects LangSeeAll over LanguageMovieList items, and any other value selects
 * Seeall_detailsAdapter over Movie items. Both branches read the same "myArrayList" extra, so the
 * caller must send the element type that matches movieClass.
 */
package com.torvavo.testapp.RalvaLio.Activities

import RalvaLio.CustomProgressBar
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvavo.testapp.RalvaLio.Adapters.LangSeeAll
import com.torvavo.testapp.RalvaLio.Adapters.Seeall_detailsAdapter
import com.torvavo.testapp.RalvaLio.Models.LanguageMovieList
import com.torvavo.testapp.RalvaLio.Models.Movie
import com.torvavo.testapp.R
import android.os.Bundle

class SeeAll_detailsmoviesActivity : AppCompatActivity() {
    private var customProgressDialog: CustomProgressBar? = null
    private lateinit var imageBack: ImageView
    private lateinit var DetailsTxt: TextView
    private lateinit var rv_seealldetails: RecyclerView
    private var movieType: String = ""
    private var movieClass: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_see_all_detailsmovies)
        customProgressDialog = CustomProgressBar()

        // A missing extra becomes an empty string, and an empty movieClass takes the Movie branch.
        movieType = intent.getStringExtra("movieType") ?: ""
        movieClass = intent.getStringExtra("movieClass") ?: ""

        // init finds views in the layout, so it has to run after setContentView.
        init()

    }

    private fun init() {

        imageBack = findViewById(R.id.ic_arrw_back_stp1)
        rv_seealldetails = findViewById(R.id.rv_seealldetails)
        DetailsTxt = findViewById(R.id.DetailsTxt)

        imageBack.setOnClickListener {
            onBackPressed()
        }

        DetailsTxt.text = movieType


        if (movieClass == "Language") {
            // A missing list falls back to an empty one, so the grid is blank.
            val movieList: ArrayList<LanguageMovieList> =
                intent.getParcelableArrayListExtra("myArrayList") ?: ArrayList()

            val adapter = LangSeeAll(this, movieList)

            rv_seealldetails.layoutManager = GridLayoutManager(this, 2)
            rv_seealldetails.adapter = adapter
        } else {
            val movieList: ArrayList<Movie> =
                intent.getParcelableArrayListExtra("myArrayList") ?: ArrayList()

            val adapter = Seeall_detailsAdapter(this, movieList)

            rv_seealldetails.layoutManager = GridLayoutManager(this, 2)
            rv_seealldetails.adapter = adapter
        }


    }
}

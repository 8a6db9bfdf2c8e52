/*
 * Supplies the pages of a ViewPager, one for each MovieView in the given list. Each page shows the
 * movie's banner, name, type, rating and year. Every page is inflated, filled and attached in
 * instantiateItem and detached in destroyItem, and the page view itself serves as the pager's key.
 * Tapping the banner or the play row opens an activity with the movie's details as extras. The two
 * wishlist rows swap visibility and post the new status through favAPI.
 */
package com.torvavo.testapp.RalvaLio.Adapters

import RalvaLio.Activities.Movies_player_Activity
import RalvaLio.AppRequestQueue

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.bumptech.glide.Glide
import com.torvavo.testapp.RalvaLio.Activities.short_movieActivity
import com.torvavo.testapp.RalvaLio.Constant_value.Constant_values
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.R

import org.json.JSONException
import org.json.JSONObject

/**
 * Entries of movies are read by position and have their wishlist field changed in place on toggle,
 * so the caller's list sees those changes.
 */
class Viewpager_adapter(private val context: Context, private val movies: List<MovieView>) : PagerAdapter() {



    override fun getCount(): Int {
        return movies.size
    }


    /**
     * instantiateItem returns the inflated view as the key, so a page matches its key only by
     * being that same view object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false so layout params come from the container without adding
        // it yet; the view is added to the container explicitly before returning.
        val view: View = inflater.inflate(R.layout.image_layout, container, false)


        val sharedPreference = Sharedpreference.getInstance(context)
        // The token is read once, when the page is built, and the wishlist listeners below use
        // this captured value.
        val userToken = sharedPreference.usertoken


        val imageView: ImageView = view.findViewById(R.id.imageView)
        val tv_movieName: TextView = view.findViewById(R.id.tv_movieenname)
        val tv_movietype: TextView = view.findViewById(R.id.tv_type)
        val tv_movieratings: TextView = view.findViewById(R.id.tv_ating)
        val tv_movieyear: TextView = view.findViewById(R.id.tv_year)
        val linear_play : LinearLayout = view.findViewById(R.id.linear_play)
        val linear_WhishList : LinearLayout = view.findViewById(R.id.linearWhishList)
        val linearDisList : LinearLayout = view.findViewById(R.id.linearDisList)

        val movie = movies[position]

        tv_movieName.text = movie.name
        tv_movietype.text = movie.type
        tv_movieratings.text = movie.rating
        tv_movieyear.text = movie.year
        // An empty banner URL falls back to the bundled placeholder drawable.
        if (movie.bannerURL.isNotEmpty()) {
            Glide.with(context)
                .load(movie.bannerURL)
                .into(imageView)
        } else {
            Glide.with(context)
                .load(R.drawable.video_placeholder)
                .into(imageView)
        }



        // Only "0" shows the add row; any other value, such as "1", shows the remove row, so
        // exactly one of the two rows is visible.
        if (movie.wishlist.equals("0")){
            linearDisList.visibility = View.GONE
            linear_WhishList.visibility = View.VISIBLE
        }else{
            linear_WhishList.visibility = View.GONE
            linearDisList.visibility = View.VISIBLE
        }

        // Opens the detail screen. The extra keys must match what the target activity reads, and
        // the play row below sends the same set of extras.
        imageView.setOnClickListener {
            val intentPV = Intent(context, short_movieActivity::class.java)
            intentPV.putExtra("movieName", movie.name)
            intentPV.putExtra("movieImage", movie.bannerURL)
            intentPV.putExtra("videoname", movie.video)
            intentPV.putExtra("movieRatings", movie.rating)
            intentPV.putExtra("movieYear", movie.year)
            intentPV.putExtra("movieID", movie.movieId)
            intentPV.putExtra("movieDescription",movie.movieDescription)
            intentPV.putExtra("movieSize",movie.movieSize)
            intentPV.putExtra("movieDuration",movie.movieDuration)
            intentPV.putExtra("movieSynopsys",movie.movieSynopsys)
            intentPV.putExtra("wishlist",movie.wishlist)
            intentPV.putExtra("language",movie.language)
            context.startActivity(intentPV)
        }

        linear_play.setOnClickListener {
            val intentPV = Intent(context, Movies_player_Activity::class.java)
            intentPV.putExtra("movieName", movie.name)
            intentPV.putExtra("movieImage", movie.bannerURL)
            intentPV.putExtra("videoname", movie.video)
            intentPV.putExtra("movieRatings", movie.rating)
            intentPV.putExtra("movieYear", movie.year)
            intentPV.putExtra("movieID", movie.movieId)
            intentPV.putExtra("movieDescription",movie.movieDescription)
            intentPV.putExtra("movieSize",movie.movieSize)
            intentPV.putExtra("movieDuration",movie.movieDuration)
            intentPV.putExtra("movieSynopsys",movie.movieSynopsys)
            intentPV.putExtra("wishlist",movie.wishlist)
            intentPV.putExtra("language",movie.language)
            context.startActivity(intentPV)
        }

        // The wishlist field of the shared MovieView is set and the rows are swapped at once,
        // without waiting for the request. A page rebuilt after destroyItem therefore shows the
        // new state from the entry.
        linear_WhishList.setOnClickListener {
            favAPI("1",movie.movieId,userToken!!)
            movie.wishlist = "1"
            linear_WhishList.visibility=View.GONE
            linearDisList.visibility = View.VISIBLE

        }

        // Mirrors the add handler: it sends "0", stores "0" on the entry and restores the add row.
        linearDisList.setOnClickListener {

            favAPI("0",movie.movieId,userToken!!)
            movie.wishlist = "0"
            linearDisList.visibility=View.GONE
            linear_WhishList.visibility = View.VISIBLE


        }


        // The pager expects the page to be attached to the container here; destroyItem later
        // removes this same view.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }


    /**
     * Posts userToken, movieId and status as a JSON body to the watch-list URL on the queue from
     * AppRequestQueue. The response is only logged and errors are only printed, so no result
     * reaches the caller.
     */
    private fun favAPI(statusFav: String, movieID: String, userToken: String) {

        val url = Constant_values.SaveUserWatchList


        val requestQueue = AppRequestQueue.get(context)

        val jsonBody = JSONObject()
        try {
            jsonBody.put("userToken", userToken)
            jsonBody.put("movieId", movieID)
            jsonBody.put("status", statusFav)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(
            Method.POST,
            url,
            jsonBody,
            Response.Listener { response ->
                Log.d("Response", "onResponse: $response")

            },
            Response.ErrorListener { error ->
                error.printStackTrace()
            }
        ) {
        }

        requestQueue.add(jsonObjectRequest)
    }

}

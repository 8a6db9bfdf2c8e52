/*
 * Binds a list of MovieTopTent entries to rows that show only an image. Each bind hides
 * relative_signin, loads movie.movieImage into the row with Glide without any rounding or
 * transition, and sets a tap handler. That handler starts short_movieActivity with thirteen extras
 * taken from the same entry. The adapter never replaces or changes its list, so every position
 * maps to the entry it had at construction.
 */
package com.torvavo.testapp.RalvaLio.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torvavo.testapp.RalvaLio.Activities.short_movieActivity
import com.torvavo.testapp.RalvaLio.Models.MovieTopTent
import com.torvavo.testapp.R

class HomeTopTenAdapter(private val context: Context,
    private val movieList: List<MovieTopTent>) :
    RecyclerView.Adapter<HomeTopTenAdapter.HomeTopTenAdapterHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTopTenAdapterHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_layoutsss, parent, false)
        return HomeTopTenAdapterHolder(view)
    }

    override fun onBindViewHolder(holder: HomeTopTenAdapterHolder, position: Int) {
        // The inflated layout contains this view, but this list always hides it. Setting it on
        // every bind keeps each recycled row the same.
        holder.relative_signin.visibility =View.GONE
        // The thumbnail is loaded from movieImage.
        val movie = movieList[position]
        // Load the image into the ImageView using Glide
        Glide.with(context)
            .load(movie.movieImage)
            .into(holder.movieImage)

        // Add click listener to the image
        holder.movieImage.setOnClickListener {
            // Create an Intent to start a new activity
            val intent = Intent(context, short_movieActivity::class.java)
            // Pass data to the new activity
            intent.putExtra("movieID", movieList[position].id)
            // These values are read from the list when the user taps, through the position
            // captured when the row was bound.
            intent.putExtra("movieName", movieList[position].movieName)
            // The key movieImage carries bannerURL, not the movieImage field shown as the
            // thumbnail. The opened screen therefore receives the banner.
            intent.putExtra("movieImage", movieList[position].bannerURL)
            intent.putExtra("videoname", movieList[position].movieVideo)
            intent.putExtra("movieRatings", movieList[position].movieRatings)
            intent.putExtra("movieYear", movieList[position].movieYear)
            intent.putExtra("movieDescription", movieList[position].movieDescription)
            intent.putExtra("movieDuration", movieList[position].movieDuration)
            intent.putExtra("movieSize", movieList[position].movieSize)
            intent.putExtra("type", movieList[position].type)
            intent.putExtra("movieSynopsys", movieList[position].movieSynopsys)
            // Each value is stored with the putExtra overload that matches its declared type. The
            // receiving screen must read each key with the matching getter, or it gets the default
            // value.
            intent.putExtra("wishlist", movieList[position].wishlist)
            intent.putExtra("language", movieList[position].language)
            // Start the activity
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return movieList.size
    }

    inner class HomeTopTenAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This view is both the thumbnail target and the tap target.
         */
        val movieImage: ImageView = itemView.findViewById(R.id.movie_image)
        /**
         * This view is looked up only so that every bind can hide it.
         */
        val relative_signin : RelativeLayout = itemView.findViewById(R.id.relative_signin)

    }
}

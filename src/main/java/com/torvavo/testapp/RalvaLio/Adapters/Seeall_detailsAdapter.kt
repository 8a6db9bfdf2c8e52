/*
 * Renders Movie items as home_top_ten image tiles, falls back to a bundled placeholder drawable
 * when a movie has no image URL, and opens short_movieActivity with the movie's details on tap.
 * Glide loads are tied to the Activity passed in rather than to the item view, so they follow that
 * Activity's lifecycle. onBindViewHolder chooses between the two loads and resets the click
 * listener on every bind, reading movieList by the bound position.
 */
package com.torvavo.testapp.RalvaLio.Adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torvavo.testapp.RalvaLio.Activities.short_movieActivity
import com.torvavo.testapp.RalvaLio.Models.Movie
import com.torvavo.testapp.R

class Seeall_detailsAdapter(private val context: Activity, private val movieList: List<Movie>) :
    RecyclerView.Adapter<Seeall_detailsAdapter.SeeallDetailsViewHolder>() {

    inner class SeeallDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val movieImageView: ImageView = itemView.findViewById(R.id.movie_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeeallDetailsViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.home_top_ten, parent, false)
        return SeeallDetailsViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SeeallDetailsViewHolder, position: Int) {
        val movie = movieList[position]
        // With an empty movieImage the placeholder replaces whatever drawable the row held, and
        // any load still pending for it.
        val url = movie.movieImage
        // Example: a movieImage of "" takes the else branch, while any non-empty string is handed
        // to Glide without further checks.
        if (url.isNotEmpty()) {
            // Only load when an image URL is present
            Glide.with(context)
                .load(url)
                .into(holder.movieImageView)
        } else {
            Glide.with(context).load(R.drawable.video_placeholder).into(holder.movieImageView)
        }
        // Sends bannerURL rather than movieImage as the detail image, plus a "type" extra that the
        // other adapters here do not send; the keys must match what short_movieActivity reads.
        holder.movieImageView.setOnClickListener {
            val intent = Intent(context, short_movieActivity::class.java)
            intent.putExtra("movieID", movieList.get(position).id)
            intent.putExtra("movieName", movieList.get(position).movieName)
            intent.putExtra("movieImage", movieList.get(position).bannerURL)
            intent.putExtra("videoname", movieList.get(position).movieVideo)
            intent.putExtra("movieRatings", movieList.get(position).movieRatings)
            intent.putExtra("movieYear", movieList.get(position).movieYear)
            intent.putExtra("movieDescription", movieList[position].movieDescription)
            intent.putExtra("movieDuration", movieList[position].movieDuration)
            intent.putExtra("movieSize", movieList[position].movieSize)
            intent.putExtra("type", movieList[position].type)
            intent.putExtra("movieSynopsys", movieList[position].movieSynopsys)
            intent.putExtra("wishlist", movieList[position].wishlist)
            intent.putExtra("language", movieList[position].language)
            context.startActivity(intent)
        }
        }

    /**
     * Reports the size of the list as passed in, so an empty list shows no tiles.
     */
    override fun getItemCount(): Int {
        return movieList.size
    }
}

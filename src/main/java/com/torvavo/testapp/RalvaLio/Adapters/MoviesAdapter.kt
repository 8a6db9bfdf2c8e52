/*
 * Shows a list of Moviescater_list_Model rows as rounded poster images with a type label, and
 * opens short_movieActivity with that movie's details when a poster is tapped. onCreateViewHolder
 * inflates item_layoutsss, onBindViewHolder fills the views and sets the click handler, and the
 * holder's bind does the Glide load. The list is kept as passed in and read by position, so its
 * size must match what getItemCount reports.
 */
package com.torvavo.testapp.RalvaLio.Adapters

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.torvavo.testapp.RalvaLio.Activities.short_movieActivity
import com.torvavo.testapp.RalvaLio.Models.Moviescater_list_Model
import com.torvavo.testapp.R

class MoviesAdapter(private val context: Context, private val moviesList: List<Moviescater_list_Model>) : RecyclerView.Adapter<MoviesAdapter.MovieViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_layoutsss, parent, false)
        return MovieViewHolder(itemView)

    }

    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        val currentMovie = moviesList[position]
        holder.tv_movietype.text=currentMovie.type
        // Loads the poster with 35-pixel rounded corners and a cross-fade; the same movieImage
        // string is later sent as the detail screen's image.
        holder.bind(currentMovie.movieImage)

        // The lambda captures currentMovie from this bind, and setting a new listener replaces the
        // old one, so a recycled holder always opens its current row.
        holder.movieImage.setOnClickListener {
            val intent = Intent(context, short_movieActivity::class.java)
            // Extra keys must match what short_movieActivity reads; the video goes under
            // "videoname", and this path sends no movieID.
            intent.putExtra("movieName", currentMovie.movieName)
            intent.putExtra("movieImage", currentMovie.movieImage)
            intent.putExtra("videoname", currentMovie.movieVideo)
            intent.putExtra("movieRatings", currentMovie.movieRatings)
            intent.putExtra("movieYear", currentMovie.movieYear)
            intent.putExtra("movieDescription", currentMovie.movieDescription)

            Log.d("movieVideo", currentMovie.movieVideo)
            context.startActivity(intent)
        }


    }

    override fun getItemCount(): Int {
        return moviesList.size
    }

    inner class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val movieImage: ImageView = itemView.findViewById(R.id.movie_image)
        val tv_movietype: TextView =itemView.findViewById(R.id.tv_movietype)


        fun bind(imageUrl: String) {
            Glide.with(itemView.context)
                .load(imageUrl)
                .transform(RoundedCorners(35))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(movieImage)
        }
    }
}

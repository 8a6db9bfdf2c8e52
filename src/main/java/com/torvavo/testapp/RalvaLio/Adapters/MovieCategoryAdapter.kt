/*
 * Fills one horizontal strip of Movie posters, the inner list that MovieAdapter creates for each
 * category row. Each bind loads the poster with Glide, using video_placeholder when movieImage is
 * empty, and installs a click handler. That handler copies the movie's fields into an intent for
 * short_movieActivity. The list is given at construction and never modified, so getItemCount stays
 * fixed for this adapter's life.
 */
package com.torvavo.testapp.RalvaLio.Adapters

import android.content.Context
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

/**
 * Comes from MovieAdapter's context. Glide scopes loads to it, and it starts the detail activity.
 */
class MovieCategoryAdapter(
    private val context: Context,
    private val movieList: List<Movie>
) :
    RecyclerView.Adapter<MovieCategoryAdapter.MovieCategoryViewHolder>() {

    /**
     * item_layoutsss must contain an ImageView with id movie_image, which is looked up once when
     * the holder is created.
     */
    inner class MovieCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val movieImageView: ImageView = itemView.findViewById(R.id.movie_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieCategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_layoutsss, parent, false)
        return MovieCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: MovieCategoryViewHolder, position: Int) {
        val movie = movieList[position]


        // When the image URL is empty, the placeholder replaces a recycled row's poster.
        if (movie.movieImage.isNotEmpty()) {
            Glide.with(context).load(movie.movieImage).into(holder.movieImageView)
        } else {
            Glide.with(context).load(R.drawable.video_placeholder).into(holder.movieImageView)
        }


        // The listener is reassigned on every bind and uses the position captured at bind time to
        // pick the movie from movieList.
        holder.movieImageView.setOnClickListener{
            val intent = Intent(context, short_movieActivity::class.java)
            intent.putExtra("movieID",movieList[position].id)
            intent.putExtra("movieName", movieList[position].movieName)
            // bannerURL is sent under the movieImage key, so the detail screen gets the banner,
            // not the poster shown in this strip.
            intent.putExtra("movieImage", movieList[position].bannerURL)
            intent.putExtra("videoname", movieList[position].movieVideo)
            intent.putExtra("movieRatings", movieList[position].movieRatings)
            intent.putExtra("movieYear", movieList[position].movieYear)
            intent.putExtra("movieDescription", movieList[position].movieDescription)
            intent.putExtra("movieDuration", movieList[position].movieDuration)
            intent.putExtra("movieSize", movieList[position].movieSize)
            intent.putExtra("type", movieList[position].type)
            intent.putExtra("movieSynopsys", movieList[position].movieSynopsys)
            intent.putExtra("wishlist", movieList[position].wishlist)
            intent.putExtra("language", movieList[position].language)
            // The key strings must match those read by short_movieActivity, including videoname
            // and movieSynopsys as spelled.
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return movieList.size
    }
}

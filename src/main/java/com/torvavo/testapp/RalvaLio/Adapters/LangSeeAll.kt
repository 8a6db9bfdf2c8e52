/*
 * Shows LanguageMovieList entries as poster tiles inflated from home_top_ten and opens
 * short_movieActivity with the tapped entry's fields. Rows are created in onCreateViewHolder.
 * onBindViewHolder loads each poster through Glide, falling back to video_placeholder, and sets a
 * click handler that copies thirteen fields of the entry into intent extras. The row count always
 * equals movieList.size, and the list is never modified here.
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
import com.torvavo.testapp.RalvaLio.Models.LanguageMovieList
import com.torvavo.testapp.R

class LangSeeAll(
    private val context: Activity,
    private val movieList: List<LanguageMovieList>
) : RecyclerView.Adapter<LangSeeAll.LangSeeAllViewHolder>() {
    /**
     * home_top_ten must hold an ImageView with id movie_image. It is looked up once per holder,
     * and a missing id throws when the holder is built.
     */
    inner class LangSeeAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val movieImageView: ImageView = itemView.findViewById(R.id.movie_image)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangSeeAllViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.home_top_ten, parent, false)
        return LangSeeAllViewHolder(view)
    }

    override fun onBindViewHolder(holder: LangSeeAllViewHolder, position: Int) {
        val movie = movieList[position]

        // When the image URL is empty, the placeholder replaces a recycled row's poster.
        if (movie.movieImage.isNotEmpty()) {
            Glide.with(context).load(movie.movieImage).into(holder.movieImageView)
        } else {
            Glide.with(context).load(R.drawable.video_placeholder).into(holder.movieImageView)
        }

        // A new listener replaces the old one on every bind. On a tap it reads the entry at the
        // position this row was bound to.
        holder.movieImageView.setOnClickListener {
            val intent = Intent(context, short_movieActivity::class.java)
            intent.putExtra("movieID", movieList[position].id)
            intent.putExtra("movieName", movieList[position].movieName)
            // The movieImage key receives bannerURL rather than the poster URL used for the tile.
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
            // Extra keys must match exactly what short_movieActivity reads, including videoname
            // and movieSynopsys.
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return movieList.size
    }
}

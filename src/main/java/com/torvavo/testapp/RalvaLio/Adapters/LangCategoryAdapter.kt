/*
 * Shows a list of LanguageMovieList entries as poster images and opens short_movieActivity with
 * the tapped entry's details. onCreateViewHolder inflates item_layoutsss for each new row.
 * onBindViewHolder then loads that row's poster with Glide and sets its click handler.
 * getItemCount sizes the list from movieList, which the adapter never changes, so it shows exactly
 * the entries it was built with.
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
import com.torvavo.testapp.RalvaLio.Models.LanguageMovieList
import com.torvavo.testapp.R

/**
 * context is used for two things: Glide scopes each image request to it, and it starts the detail
 * activity on tap.
 */
class LangCategoryAdapter(
    private val context: Context,
    private val movieList: List<LanguageMovieList>,

    ) :
    RecyclerView.Adapter<LangCategoryAdapter.LangCategoryViewHolder>() {

    /**
     * The layout must contain an ImageView with id movie_image. findViewById runs once per holder,
     * not on every bind, and a missing id fails when the holder is created.
     */
    inner class LangCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val movieImageView: ImageView = itemView.findViewById(R.id.movie_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangCategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_layoutsss, parent, false)
        return LangCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: LangCategoryViewHolder, position: Int) {
        val movie = movieList[position]

        // When the image URL is empty, the placeholder replaces a recycled row's poster.
        if (movie.movieImage.isNotEmpty()) {
            Glide.with(context).load(movie.movieImage).into(holder.movieImageView)
        } else {
            Glide.with(context).load(R.drawable.video_placeholder).into(holder.movieImageView)
        }
        // The listener is replaced on every bind, so a recycled view never keeps an earlier row's
        // handler. It reads movieList at the position captured when the row was bound.
        holder.movieImageView.setOnClickListener {
            val intent = Intent(context, short_movieActivity::class.java)
            intent.putExtra("movieID",movieList[position].id)
            intent.putExtra("movieName", movieList[position].movieName)
            // This extra carries bannerURL, not the movieImage poster loaded above, so the detail
            // screen receives the banner under the movieImage key.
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
            // The receiving activity must read every extra under these exact key strings, spelled
            // as here, such as videoname and movieSynopsys.
            context.startActivity(intent)
        }
    }



    override fun getItemCount(): Int {
        return movieList.size
    }
}

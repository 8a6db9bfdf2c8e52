/*
 * Shows one row per entry of the list passed in. Each row has a type label and a rounded image
 * that Glide loads from the entry's movieImage string. Tapping the image starts
 * short_movieActivity and copies the entry's name, image, video, ratings, year and description
 * into the Intent as string-keyed extras. The activity is started from the constructor's context,
 * not from the row view's context.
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

class Crime_adapter(private val context: Context,
    private val categoryList: List<Moviescater_list_Model>) : RecyclerView.Adapter<Crime_adapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_watch_layout, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categoryList[position]
        holder.tv_movietype.text = category.type
        holder.bind(category.movieImage)
        // A new listener is set on every bind and replaces the one left from the holder's previous
        // row. It captures this row's category, so a recycled holder opens the entry it now shows.
        holder.movieImage.setOnClickListener {
            val intent = Intent(context, short_movieActivity::class.java)
            // These keys are the names the opened screen must read. Note that the video goes under
            // videoname, not movieVideo.
            intent.putExtra("movieName", category.movieName)
            intent.putExtra("movieImage", category.movieImage)


            intent.putExtra("videoname", category.movieVideo)
            intent.putExtra("movieRatings", category.movieRatings)
            intent.putExtra("movieYear", category.movieYear)
            intent.putExtra("movieDescription", category.movieDescription)
            // Logs the video value under the tag movieVideo just before the activity starts.
            Log.d("movieVideo",category.movieVideo
            )
            // Start the activity
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are public because onBindViewHolder sets the label and the click listener
         * directly on them.
         */
        val movieImage: ImageView = itemView.findViewById(R.id.movie_image)
        val tv_movietype: TextView =itemView.findViewById(R.id.tv_movietype);




        /**
         * Glide takes the string as a URL or path. RoundedCorners(35) rounds by 35 pixels.
         */
        fun bind(imageUrl: String) {
            Glide.with(itemView.context)
                .load(imageUrl)
                .transform(RoundedCorners(35))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(movieImage)
        }
    }
}

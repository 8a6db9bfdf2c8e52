/*
 * Binds MovieView items into home_top_ten tiles that show only a thumbnail, and starts
 * short_movieActivity with the item's fields as Intent extras when a tile is tapped. Each holder
 * looks up its ImageView once at creation, while onBindViewHolder loads the image with Glide and
 * replaces the click listener each time the holder is reused. The list is read by position, so its
 * size must stay in step with getItemCount.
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
import com.torvavo.testapp.R

class NewHotAdapter(private val context: Context, private val movieList: List<MovieView>) :
    RecyclerView.Adapter<NewHotAdapter.NewHotAdapterHolder>() {

    inner class NewHotAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val movieImage: ImageView = itemView.findViewById(R.id.movie_image)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewHotAdapterHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.home_top_ten, parent, false)
        return NewHotAdapterHolder(view)
    }

    override fun onBindViewHolder(holder: NewHotAdapterHolder, position: Int) {
        val movie = movieList[position]
        // imageURL is the grid thumbnail; the detail screen gets bannerURL under movieImage
        // instead.
        Glide.with(holder.itemView.context).load(movie.imageURL).into(holder.movieImage)

        // The listener looks up movieList by the position captured at this bind, so it sends the
        // fields of the row shown when the holder was bound.
        holder.movieImage.setOnClickListener {
            val intent = Intent(context, short_movieActivity::class.java)
            intent.putExtra("movieName", movieList.get(position).name)
            intent.putExtra("movieImage", movieList.get(position).bannerURL)
            intent.putExtra("videoname", movieList.get(position).video)
            intent.putExtra("movieRatings", movieList.get(position).rating)
            intent.putExtra("movieYear", movieList.get(position).year)
            // Unlike MoviesAdapter, this path also passes the ID, size, duration, synopsis,
            // wishlist and language, each as a String like every MovieView field.
            intent.putExtra("movieID", movieList.get(position).movieId)
            intent.putExtra("movieDescription", movieList[position].movieDescription)
            intent.putExtra("movieSize", movieList[position].movieSize)
            intent.putExtra("movieDuration", movieList[position].movieDuration)
            intent.putExtra("movieSynopsys", movieList[position].movieSynopsys)
            intent.putExtra("wishlist", movieList[position].wishlist)
            intent.putExtra("language", movieList[position].language)
            context.startActivity(intent)
        }

    }

    override fun getItemCount(): Int {
        return movieList.size
    }
}

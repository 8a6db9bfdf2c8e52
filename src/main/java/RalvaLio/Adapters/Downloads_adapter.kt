/*
 * Binds a list of MovieDetails into rows of a RecyclerView and reports a tapped row back through
 * the onMovieClick callback. onCreateViewHolder inflates each row. onBindViewHolder picks the item
 * by position and hands it to the holder's bind, which fills the texts, loads the image and sets
 * the click listener.
 */
package RalvaLio.Adapters

import RalvaLio.Activities.MovieDetails
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torvavo.testapp.R

class Downloads_adapter(
    private val context: Context,
    private val movieList: List<MovieDetails>,
    private val onMovieClick: (MovieDetails) -> Unit
) : RecyclerView.Adapter<Downloads_adapter.MovieViewHolder>() {

    /**
     * Inner so that bind can use the adapter's context for Glide and its onMovieClick callback.
     */
    inner class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val movieNameTextView: TextView = itemView.findViewById(R.id.movie_title)
        private val movieTypeTextView: TextView = itemView.findViewById(R.id.tv_moviename)

        private val tv_hourmin: TextView = itemView.findViewById(R.id.tv_hourmin)

        private val movie_image: ImageView = itemView.findViewById(R.id.movie_image)

        private val tv_totalmb: TextView = itemView.findViewById(R.id.tv_totalmb)

        fun bind(movie: MovieDetails) {
            movieNameTextView.text = movie.name
            movieTypeTextView.text = movie.type


            tv_hourmin.text = movie.movieDuration

            tv_totalmb.text =  movie.movieSize

            Log.d("Downloads", movie.type)


            // Glide loads mv_Image asynchronously into the reused ImageView, replacing any request
            // still left from the row's previous item.
            Glide.with(context)
                .load(movie.mv_Image)
                .into(movie_image)

            // The listener is reset on every bind, so a recycled row reports the movie it
            // currently shows.
            itemView.setOnClickListener { onMovieClick(movie) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_downloads_layout, parent, false)
        return MovieViewHolder(view)
    }

    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        val movie = movieList[position]
        holder.bind(movie)
    }

    override fun getItemCount(): Int {
        return movieList.size
    }


}

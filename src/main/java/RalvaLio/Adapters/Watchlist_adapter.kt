/*
 * Lists watchlist movies as rows with name, rating, year, description, duration and an image, and
 * opens short_movieActivity when a row is tapped. The movies list is a val with no setter, so a
 * changed watchlist needs a new adapter. onBindViewHolder first calls the holder's bind to fill
 * the views. It then sets the click listener that copies the movie's fields into intent extras.
 */
package RalvaLio.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torvavo.testapp.RalvaLio.Activities.short_movieActivity
import com.torvavo.testapp.RalvaLio.Models.MovieWatchList
import com.torvavo.testapp.R

/**
 * context is used for Glide loads inside the holder and for starting short_movieActivity.
 */
class Watchlist_adapter(
    val context: Context,
    private val movies: List<MovieWatchList>
) : RecyclerView.Adapter<Watchlist_adapter.MovieViewHolder>() {

    /**
     * The holder is inner so that bind can reach the adapter's context for Glide.
     */
    inner class MovieViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val movieName: TextView = view.findViewById(R.id.movie_name)
        val movie_rating: TextView = view.findViewById(R.id.movie_rating)
        val movie_year: TextView = view.findViewById(R.id.movie_year)
        val tv_description: TextView = view.findViewById(R.id.tv_description)
        val hrs:TextView=view.findViewById(R.id.hrs)
        val movieImage: ImageView = view.findViewById(R.id.img_watch)
        val WatchListLiner:LinearLayout=view.findViewById(R.id.WatchListLiner)

        fun bind(movie: MovieWatchList) {
            movieName.text = movie.movieName
            movie_rating.text = movie.movieRatings
            movie_year.text = movie.movieYear
            tv_description.text = movie.movieDescription
            hrs.text = movie.movieDuration
            // Use a placeholder image if the image URL is empty
            val movieImageUrl = movie.movieImage
            // An empty URL falls back to the bundled placeholder. A non-empty but blank string,
            // such as " ", still goes to Glide as a URL.
            if (movieImageUrl.isNotEmpty()) {
                Glide.with(context)
                    .load(movieImageUrl)
                    .into(movieImage)
            } else {
                // Loading the placeholder through Glide, rather than setting it directly, keeps
                // both branches on the same request path for this ImageView.
                Glide.with(context)
                    .load(R.drawable.video_placeholder)  // Default placeholder image resource
                    .into(movieImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_movie_layouts, parent, false)
        return MovieViewHolder(view)
    }

    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        // bind must come before the listener so that the recycled holder shows the new movie's
        // data before it can be tapped.
        holder.bind(movies[position])
        // Setting the listener on every bind replaces the one left by the row's previous movie.
        holder.WatchListLiner.setOnClickListener {
            val intent =Intent(context, short_movieActivity::class.java)
            intent.putExtra("movieID",movies[position].id)
            intent.putExtra("movieName",movies[position].movieName)
            // As in the search list, the "movieImage" extra carries bannerURL, not the movieImage
            // URL shown in the row.
            intent.putExtra("movieImage",movies[position].bannerURL)
            intent.putExtra("videoname", movies[position].movieVideo)
            intent.putExtra("movieRatings", movies[position].movieRatings)
            intent.putExtra("movieYear",movies[position].movieYear)
            intent.putExtra("movieDescription",movies[position].movieDescription)
            intent.putExtra("movieDuration",movies[position].movieDuration)
            intent.putExtra("movieSize",movies[position].movieSize)
            intent.putExtra("type",movies[position].type)
            intent.putExtra("movieSynopsys",movies[position].movieSynopsys)
            intent.putExtra("wishlist",movies[position].wishlist)
            intent.putExtra("language",movies[position].language)
            context.startActivity(intent)
        }
    }

    /**
     * The count follows the fixed movies list given at construction.
     */
    override fun getItemCount(): Int = movies.size
}

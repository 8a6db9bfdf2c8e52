/*
 * Shows search results as rows with a poster, title, rating, year and language, taken from a list
 * of MovieTopTent. Tapping a row's Liner layout opens short_movieActivity with that movie's fields
 * as extras. The list sits in a var that filterList replaces as a whole. onBindViewHolder and
 * getItemCount always read whichever list is current.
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
import com.torvavo.testapp.RalvaLio.Models.MovieTopTent
import com.torvavo.testapp.R

class Search_adapter(
    private val context: Context,
    private var movieList: List<MovieTopTent>
) :
    RecyclerView.Adapter<Search_adapter.Search_adapterHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Search_adapterHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_layout, parent, false)
        return Search_adapterHolder(view)
    }

    override fun onBindViewHolder(holder: Search_adapterHolder, position: Int) {
        val movie = movieList[position]
        holder.apply {
            movie_title.text = movie.movieName
            movie_rating.text = movie.movieRatings
            movie_year.text = movie.movieYear
            LangTxt.text = movie.language
            // The row shows the movieImage URL, but the click below passes bannerURL under the
            // "movieImage" key.
            Glide.with(itemView.context).load(movie.movieImage).into(movieImage)
        }

        // The listener captures the bind-time position and reads movieList when the tap happens.
        holder.Liner.setOnClickListener {
            val intent = Intent(context, short_movieActivity::class.java)
            // Each key matches the field it carries, except "movieImage" (which carries bannerURL)
            // and "videoname" (which carries movieVideo).
            intent.putExtra("movieID",movieList[position].id)
            intent.putExtra("movieName",movieList[position].movieName)
            intent.putExtra("movieImage",movieList[position].bannerURL)
            intent.putExtra("videoname", movieList[position].movieVideo)
            intent.putExtra("movieRatings", movieList[position].movieRatings)
            intent.putExtra("movieYear",movieList[position].movieYear)
            intent.putExtra("movieDescription",movieList[position].movieDescription)
            intent.putExtra("movieDuration",movieList[position].movieDuration)
            intent.putExtra("movieSize",movieList[position].movieSize)
            intent.putExtra("type",movieList[position].type)
            intent.putExtra("movieSynopsys",movieList[position].movieSynopsys)
            intent.putExtra("wishlist",movieList[position].wishlist)
            intent.putExtra("language",movieList[position].language)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = movieList.size

    /**
     * The caller passes the already filtered list. An empty list makes getItemCount 0 and clears
     * every row. notifyDataSetChanged redraws all rows instead of diffing them.
     */
    fun filterList(filterList: List<MovieTopTent>) {
        movieList = filterList
        notifyDataSetChanged()
    }

    /**
     * The view lookups run once per inflated row and are reused when RecyclerView recycles the
     * holder.
     */
    inner class Search_adapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val movieImage: ImageView = itemView.findViewById(R.id.movie_image)
        val movie_title: TextView = itemView.findViewById(R.id.movie_title)
        val movie_rating: TextView = itemView.findViewById(R.id.movie_rating)
        val movie_year: TextView = itemView.findViewById(R.id.movie_year)
        val LangTxt: TextView = itemView.findViewById(R.id.LangTxt)

        val Liner: LinearLayout = itemView.findViewById(R.id.Liner)
    }
}

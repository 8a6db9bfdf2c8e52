package RalvaLio.Adapters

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

/**
 * Shows each Moviescater_list_Model as a card with its type label and a rounded, cross-faded
 * poster. Tapping the poster, not the whole row, opens short_movieActivity. The movie's fields
 * travel as Intent extras under string keys, and the receiving activity must read them with the
 * same names.
 */
class Home_Adapter(private val context: Context, private val MoviesList: List<Moviescater_list_Model>) : RecyclerView.Adapter<Home_Adapter.HomeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_item_movie, parent, false)
        return HomeViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        val movie = MoviesList[position]
        holder.tv_movietype.text = movie.type

        Glide.with(context)
            .load(movie.movieImage)
            .transform(RoundedCorners(35))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.movie_image)

        holder.movie_image.setOnClickListener {
            // Takes the context from the clicked view, which shadows the constructor's context
            // inside this lambda.
            val context = holder.itemView.context
            val intent = Intent(context, short_movieActivity::class.java)
            intent.putExtra("movieName", movie.movieName)
            intent.putExtra("movieImage", movie.movieImage)
            // The video goes under the key videoname, not movieVideo, so the receiver must use
            // that key.
            intent.putExtra("videoname", movie.movieVideo)
            intent.putExtra("movieRatings", movie.movieRatings)
            intent.putExtra("movieYear", movie.movieYear)
            intent.putExtra("movieDescription", movie.movieDescription)

            Log.d("movieVideo", movie.movieVideo)

            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return MoviesList.size
    }

    /**
     * Nested, not inner, because it only caches the two views, looked up once per inflated row.
     */
    class HomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val movie_image: ImageView = itemView.findViewById(R.id.movie_image)
        val tv_movietype: TextView = itemView.findViewById(R.id.tv_movietype)
    }
}

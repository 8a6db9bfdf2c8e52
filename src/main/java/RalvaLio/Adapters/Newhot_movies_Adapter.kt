/*
 * Shows a fixed strip of poster cards from drawable resources held inside the adapter, with no
 * external data and no click handling. Every position binds the same drawable, which Glide loads
 * with rounded corners and a cross-fade.
 */
package RalvaLio.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.torvavo.testapp.R

class Newhot_movies_Adapter : RecyclerView.Adapter<Newhot_movies_Adapter.HomeViewHolder>() {

    // Sample data for the movie cards
    private val imageRes = listOf(
        R.drawable.kalki_image,
        R.drawable.kalki_image,
        R.drawable.kalki_image,
        R.drawable.kalki_image,
        R.drawable.kalki_image
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_new_moview_layout, parent, false)
        return HomeViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        holder.bind(imageRes[position])
    }

    override fun getItemCount(): Int = imageRes.size

    inner class HomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val movieImage: ImageView = itemView.findViewById(R.id.new_movie_image)

        /**
         * Glide takes the Int as a drawable resource id, and RoundedCorners(40) gives a 40-pixel
         * radius, slightly rounder than the 35 used by Home_Adapter.
         */
        fun bind(imageRes: Int) {
            Glide.with(itemView.context)
                .load(imageRes)
                .transform(RoundedCorners(40))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(movieImage)
        }
    }
}

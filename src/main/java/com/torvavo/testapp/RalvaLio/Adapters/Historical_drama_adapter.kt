/*
 * Feeds a RecyclerView from a fixed list of five identical drawable ids and takes no input.
 * onCreateViewHolder inflates item_new_moview_layout and caches its new_movie_image view.
 * onBindViewHolder looks up the id at the row's position and calls bind, which loads it with
 * Glide, rounds the corners by 40 pixels and cross-fades it in.
 */
package com.torvavo.testapp.RalvaLio.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.torvavo.testapp.R

class Historical_drama_adapter :
    RecyclerView.Adapter<Historical_drama_adapter.HomeViewHolder>() {

    /**
     * The row count comes from this list alone, through getItemCount. Five entries give five rows.
     */
    private val imageRes = listOf(
        R.drawable.kalki_image,
        R.drawable.kalki_image,
        R.drawable.kalki_image,
        R.drawable.kalki_image,
        R.drawable.kalki_image,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_new_moview_layout, parent, false)
        return HomeViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        // position is always below imageRes.size, so this index stays in range.
        val imageResId = imageRes[position]
        holder.bind(imageResId)
    }

    override fun getItemCount(): Int {
        return imageRes.size
    }

    /**
     * The image view is found once when the holder is created, not on every bind.
     */
    inner class HomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val movieImage: ImageView = itemView.findViewById(R.id.new_movie_image)

        fun bind(imageRes: Int) {
            Glide.with(itemView.context)
                .load(imageRes)
                .transform(RoundedCorners(40))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(movieImage)
        }
    }
}

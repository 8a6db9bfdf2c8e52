/*
 * Feeds a RecyclerView from a fixed in-code list of six drawable ids, with no constructor data.
 * Rows are inflated from item_movie_layouts. Each bind passes the id at the row's position to the
 * holder, and the holder loads it into movie_image through Glide with a 35-pixel corner radius and
 * a cross-fade.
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

class Dama_adppater :
    RecyclerView.Adapter<Dama_adppater.HomeViewHolder>() {

    /**
     * All six entries point to the same drawable. The list size drives getItemCount, so this list
     * alone sets how many rows appear.
     */
    private val imageRes = listOf(
        R.drawable.kalki_image,
        R.drawable.kalki_image,
        R.drawable.kalki_image,
        R.drawable.kalki_image,
        R.drawable.kalki_image,
        R.drawable.kalki_image,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_movie_layouts, parent, false)
        return HomeViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        // position stays within 0 to 5 because getItemCount returns imageRes.size.
        val imageResId = imageRes[position]
        holder.bind(imageResId)
    }

    override fun getItemCount(): Int {
        return imageRes.size
    }

    /**
     * The ImageView is looked up once per holder and reused on every later bind.
     */
    inner class HomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val movieImage: ImageView = itemView.findViewById(R.id.movie_image)

        fun bind(imageRes: Int) {
            Glide.with(itemView.context)
                .load(imageRes)
                .transform(RoundedCorners(35))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(movieImage)
        }
    }
}

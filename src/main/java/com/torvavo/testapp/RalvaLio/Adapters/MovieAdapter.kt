/*
 * Renders one row per CategoryWise entry. Each row holds a title taken from movieType, a see-all
 * link, and a horizontal RecyclerView of that category's movies, driven by MovieCategoryAdapter.
 * Tapping see-all opens SeeAll_detailsmoviesActivity with the category name and its whole movie
 * list as extras. Every bind rebuilds the nested list from the category currently at that
 * position.
 */
package com.torvavo.testapp.RalvaLio.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvavo.testapp.RalvaLio.Activities.SeeAll_detailsmoviesActivity
import com.torvavo.testapp.RalvaLio.Models.CategoryWise
import com.torvavo.testapp.R

class MovieAdapter(
    private val context: Context,
    private val categoryList: List<CategoryWise>
) : RecyclerView.Adapter<MovieAdapter.MovieViewHolder>() {

    inner class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val movieTypeTextView: TextView = itemView.findViewById(R.id.movieTypeTextView)
        val movieRecyclerView: RecyclerView = itemView.findViewById(R.id.movieRecyclerView)
        val tv_seeallvideo: TextView = itemView.findViewById(R.id.tv_seeallvideo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.itemhome, parent, false)
        return MovieViewHolder(view)
    }

    /**
     * Each bind creates a new MovieCategoryAdapter and LinearLayoutManager for the nested list. A
     * recycled row therefore never shows the previous category's movies, at the cost of new inner
     * objects each time a row scrolls in.
     */
    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        val movieCategory = categoryList[position]

        // Bind data to view elements
        holder. movieTypeTextView.text = movieCategory.movieType
        holder.tv_seeallvideo.setOnClickListener {

            // movieClass is always the literal Movie here. movieType and the list tell the see-all
            // screen which category to show.
            val intent=Intent(context,SeeAll_detailsmoviesActivity::class.java).apply {
                putExtra("movieClass","Movie")
                putExtra("movieType",categoryList[position].movieType)
                // putParcelableArrayListExtra takes an ArrayList of Parcelable, so the category's
                // list is copied into a new ArrayList, and its Movie elements must be Parcelable.
                putParcelableArrayListExtra("myArrayList", ArrayList(movieCategory.list))
            }
            context.startActivity(intent)
        }

        // Set up RecyclerView for the inner list of movies
        val movieCategoryAdapter = MovieCategoryAdapter(context, movieCategory.list)
        holder.movieRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        holder.movieRecyclerView.adapter = movieCategoryAdapter
        movieCategoryAdapter.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }
}

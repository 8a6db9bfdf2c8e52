/*
 * Builds one section per LanguageResponse. Each section has a heading taken from movieType, a
 * horizontal nested RecyclerView driven by a LangCategoryAdapter over that entry's list, and a
 * see-all text that opens SeeAll_detailsmoviesActivity. Each bind creates a new inner adapter and
 * layout manager, so a recycled section always shows the current entry's movies. The see-all tap
 * passes the section's type, the constant Language and a copy of its list.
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
import com.torvavo.testapp.RalvaLio.Models.LanguageResponse
import com.torvavo.testapp.R

class LangAdapter(private val context: Context, private val LangList: List<LanguageResponse>) : RecyclerView.Adapter<LangAdapter.LangAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangAdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.itemhome, parent, false)
        return LangAdapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: LangAdapterViewHolder, position: Int) {
        val categoryWise = LangList[position]
        holder.movieTypeTextView.text = LangList[position].movieType

        holder.tv_seeallvideo.setOnClickListener {
            val intent = Intent(context, SeeAll_detailsmoviesActivity::class.java)
            intent.putExtra("movieType", LangList[position].movieType)
            // Every section from this adapter sends the same movieClass value, Language.
            intent.putExtra("movieClass","Language")
            // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
            // only an ArrayList of Parcelable items. This means the elements of categoryWise.list
            // must be Parcelable.
            intent.putParcelableArrayListExtra("myArrayList", ArrayList(categoryWise.list))

            context.startActivity(intent)
        }

        // The inner adapter receives the same list that the see-all screen receives, so both show
        // the same movies.
        val langCategoryAdapter = LangCategoryAdapter(context, categoryWise.list)
        // The layout manager is horizontal and not reversed, so items run from the start edge. A
        // new one replaces whatever the recycled holder had.
        holder.movieRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        holder.movieRecyclerView.adapter = langCategoryAdapter
        langCategoryAdapter.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return LangList.size
    }

    inner class LangAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The three views are looked up once per holder and reset on every bind.
         */
        val movieTypeTextView: TextView = itemView.findViewById(R.id.movieTypeTextView)
        val movieRecyclerView: RecyclerView = itemView.findViewById(R.id.movieRecyclerView)
        val tv_seeallvideo : TextView = itemView.findViewById(R.id.tv_seeallvideo)

    }


}

/*
 * Lists language names as text rows and passes the tapped name to onItemClick. The adapter keeps
 * no selection state, so the caller decides what a click means.
 */
package RalvaLio.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvavo.testapp.R

class LanguageAdapter(
    private val languages: List<String>,
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    // ViewHolder
    class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per inflated row, so binding only has to set the text.
         */
        val languageText: TextView = itemView.findViewById(R.id.languageTextView)
    }

    // Inflate the item layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_language, parent, false)
        return LanguageViewHolder(view)
    }

    // Bind the data to the ViewHolder
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        holder.languageText.text = language

        // Handle click events
        holder.itemView.setOnClickListener {
            // Captures this position's string, so a recycled row reports the language it now shows
            // rather than an older one.
            onItemClick(language)
        }
    }

    // Return the size of the dataset
    override fun getItemCount(): Int {
        // An empty list shows no rows, so onItemClick is never called.
        return languages.size
    }
}

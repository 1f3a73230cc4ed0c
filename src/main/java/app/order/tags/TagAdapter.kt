/*
 * Displays a list of tag strings in a RecyclerView, one data-bound row per tag; item count and
 * binding both read the list given at construction.
 */
package app.order.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemOrderTagBinding

class TagAdapter(private val tags: List<String>) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    class TagViewHolder(val binding: ItemOrderTagBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself, while the parent
         * still supplies layout params.
         */
        val binding = ItemOrderTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.binding.setTagText(tags[position])
    }

    override fun getItemCount(): Int = tags.size
}

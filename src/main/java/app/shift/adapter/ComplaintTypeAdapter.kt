/*
 * Lists complaint types as single-line rows inflated from item_general, showing each name and
 * passing the tapped type to onItemClick. The list is fixed at construction, so showing different
 * types needs a new adapter.
 */
package app.shift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airlift.rider.R
import com.milania.courier.ui.help.support.remote.ComplaintType

class ComplaintTypeAdapter(private val types: List<ComplaintType>, @JvmField val onItemClick: (ComplaintType) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    class ComplaintTypeViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val rootView: View
        val titleText: TextView

        init {
            rootView = view
            // Looked up once when the holder is created, so binding only assigns text.
            titleText = itemView.findViewById(R.id.tvTitle)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_general, viewGroup, false)
        return ComplaintTypeViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val typeViewHolder = viewHolder as ComplaintTypeViewHolder
        val type = types[position]
        typeViewHolder.titleText.text = type.name.toString()
        // Reset on every bind so a recycled row reports the type it shows now.
        typeViewHolder.rootView.setOnClickListener { view ->
            onItemClick(type)
        }
    }

    override fun getItemCount(): Int {
        return types.size
    }
}

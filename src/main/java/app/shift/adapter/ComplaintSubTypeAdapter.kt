/*
 * Lists complaint subtypes as single-line rows inflated from item_general, showing each name and
 * passing the tapped subtype to onItemClick. The list is fixed at construction, so showing
 * different subtypes needs a new adapter.
 */
package app.shift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airlift.rider.R
import com.milania.courier.ui.help.support.remote.ComplaintSubType

class ComplaintSubTypeAdapter(private val items: List<ComplaintSubType>, @JvmField val onItemClick: (ComplaintSubType) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    class ComplaintSubTypeViewHolder(view: View) :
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
        return ComplaintSubTypeViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val complaintSubTypeViewHolder = viewHolder as ComplaintSubTypeViewHolder
        val item = items[position]
        complaintSubTypeViewHolder.titleText.text = item.name.toString()
        // Reset on every bind so a recycled row reports the subtype it shows now.
        complaintSubTypeViewHolder.rootView.setOnClickListener { view ->
            onItemClick(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

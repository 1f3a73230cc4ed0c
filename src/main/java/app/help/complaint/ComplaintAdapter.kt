/*
 * Lists complaints in a RecyclerView using the item_complaint layout, binding each row's id, issue
 * text, formatted creation date and status. The status label is mapped through
 * ComplaintStatus.fromLabel to choose a text color. A row click hands that complaint to the
 * listener given at construction, through ComplaintClickListener.
 */
package app.help.complaint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.audio.DateUtilsKt.formatServerDate
import app.help.support.remote.ComplaintStatus
import com.airlift.rider.R
import com.milania.courier.ui.help.support.remote.ComplaintModel

class ComplaintAdapter(
    private val complaints: List<ComplaintModel>,
    private val listener: (ComplaintModel) -> Unit
) : RecyclerView.Adapter<ComplaintAdapter.ComplaintViewHolder>() {
    class ComplaintViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: ComplaintViewHolder, position: Int) {
        val complaint = complaints[position]
        val view = holder.view
        view.findViewById<TextView>(R.id.tvComplaintId).text = complaint.id.toString()
        view.findViewById<TextView>(R.id.tvIssue).text = complaint.complaint
        view.findViewById<TextView>(R.id.tvDate).text = formatServerDate(complaint.createdAt)
        view.findViewById<TextView>(R.id.tvStatus).text = complaint.status
        val context = view.context
        val text = complaint.status
        val status = ComplaintStatus.fromLabel(text)
        /**
         * Any status outside these four sets no color, so the TextView keeps the color it last
         * had; for a recycled row, that is the color from the complaint bound before.
         */
        when (status) {
            ComplaintStatus.INPROGRESS -> {
                view.findViewById<TextView>(R.id.tvStatus)
                    .setTextColor(ContextCompat.getColor(context, R.color.colorYellow))
            }
            ComplaintStatus.CLOSED -> {
                view.findViewById<TextView>(R.id.tvStatus)
                    .setTextColor(ContextCompat.getColor(context, R.color.colorBlue))
            }
            ComplaintStatus.WITHDRAWN -> {
                view.findViewById<TextView>(R.id.tvStatus)
                    .setTextColor(ContextCompat.getColor(context, R.color.red))
            }
            ComplaintStatus.RESOLVED -> {
                view.findViewById<TextView>(R.id.tvStatus)
                    .setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            }
            else -> {}
        }
        /**
         * A new listener is set on every bind, replacing the previous position's one, so a
         * recycled row reports the complaint it now shows.
         */
        view.setOnClickListener(ComplaintClickListener(listener, complaint))
    }

    override fun getItemCount(): Int {
        return complaints.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's params are resolved.
        val view = inflater.inflate(R.layout.item_complaint, parent, false)
        return ComplaintViewHolder(view)
    }
}

/*
 * Renders a row of day buttons from "yyyy-MM-dd" strings and keeps exactly one index highlighted.
 * A tap moves the highlight, redraws only the old and new rows, and then hands the tapped date
 * string to the listener.
 */
package app.shift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.airlift.rider.R
import java.text.SimpleDateFormat

class DayAdapter(private val days: List<String>, @JvmField val listener: OnDayClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Index of the highlighted day, starting at the first; writing it from outside does not redraw
     * any rows.
     */
    @JvmField var selectedPosition = 0

    interface OnDayClickListener {
        fun onDayClick(day: String?)
    }


    class DayViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val rootView: View
        val dayButton: Button

        init {
            rootView = view
            dayButton = itemView.findViewById(R.id.buttonDay)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_day, viewGroup, false)
        val viewHolder = DayViewHolder(view)
        return viewHolder
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val dayViewHolder = viewHolder as DayViewHolder
        val day: String = days.get(position)

        // Shows the locale's short weekday, a line break, then day and unpadded month, such as
        // "05/3"; text that does not match yyyy-MM-dd makes parse throw ParseException.
        val dayFormatted = SimpleDateFormat("EEE").format(
            SimpleDateFormat("yyyy-MM-dd").parse(day)
        ) + " \n " + SimpleDateFormat("dd/M").format(
            SimpleDateFormat("yyyy-MM-dd").parse(day)
        )
        dayViewHolder.dayButton.text = dayFormatted
        dayViewHolder.dayButton.isSelected = position == selectedPosition

        // Captures the bind-time position, which stays correct because the days list never
        // changes.
        dayViewHolder.dayButton.setOnClickListener(View.OnClickListener { view ->
            val previousPosition = selectedPosition
            selectedPosition = position
            // Rebinding both rows clears the old highlight and sets the new one through the
            // isSelected check above.
            notifyItemChanged(previousPosition)
            notifyItemChanged(position)
            listener.onDayClick(day)
        })
    }

    override fun getItemCount(): Int {
        return days.size
    }
}

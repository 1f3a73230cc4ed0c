/*
 * Binds a flat list of ShiftModel entries to rows. Header entries and shift entries appear in
 * whatever order the list holds them, and the adapter adds no headers of its own. A tap flips the
 * selected flag on the model and reports the new value through OnShiftClickListener.
 */
package app.shift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airlift.rider.R
import com.milania.courier.data.ShiftModel
import java.text.SimpleDateFormat

/**
 * Each item is either a date header or a shift row, chosen by shift.dateView; both share the
 * item_shift layout and one holder.
 */
class ReviewShiftAdapter(val shifts: List<ShiftModel>, @JvmField val listener: OnShiftClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called after every tap on a shift row, with the flag's new value.
     */
    interface OnShiftClickListener {

        fun onShiftClick(shift: ShiftModel, selected: Boolean)
    }

    /**
     * viewType is ignored: every row inflates item_shift, and the bind decides which half of it
     * shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShiftViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_shift, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val shiftViewHolder = holder as ShiftViewHolder

        val shift = shifts[position]

        // Header rows hide the content block and show only the date; row views are recycled, so
        // both branches must set both visibilities.
        if (shift.dateView) {

            shiftViewHolder.viewDate.visibility = View.VISIBLE
            shiftViewHolder.viewContent.visibility = View.GONE
            // A recycled shift row keeps its tap listener, so headers clear it to stay untappable.
            shiftViewHolder.itemView.setOnClickListener(null)

            // shift.date must be "yyyy-MM-dd", e.g. "2024-03-07" shows as "07/03/2024"; a null or
            // differently shaped value makes parse throw and crashes the bind.
            val convertDate =
                SimpleDateFormat("dd/MM/yyyy").format(SimpleDateFormat("yyyy-MM-dd").parse(shift.date))
            shiftViewHolder.date.text = convertDate
        } else {

            shiftViewHolder.viewDate.visibility = View.GONE
            shiftViewHolder.viewContent.visibility = View.VISIBLE

            // The price is appended as it is, e.g. 250 shows as "Rs. 250". The times below use the
            // default locale, so the AM/PM marker follows the device language.
            shiftViewHolder.price.text = StringBuilder().append("Rs. ").append(shift.price).toString()
            // startTime and endTime must be "HH:mm:ss", e.g. "14:30:00" becomes "02:30 PM"; the
            // range is shown as "start - end".
            shiftViewHolder.time.text = SimpleDateFormat("hh:mm aa").format(
                SimpleDateFormat(
                    "HH:mm:ss"
                ).parse(shift.startTime)
            ) + " - " + SimpleDateFormat("hh:mm aa").format(
                SimpleDateFormat("HH:mm:ss").parse(
                    shift.endTime
                )
            )

            shiftViewHolder.checkBox.isChecked = shift.selected
            // Toggles the selection stored on the model itself, so the state survives recycling
            // and is restored by the isChecked line above.
            shiftViewHolder.itemView.setOnClickListener {
                shift.selected = !shift.selected
                // The box is set directly instead of rebinding the row. The listener then gets the
                // new value, e.g. true for a shift that was unselected.
                shiftViewHolder.checkBox.isChecked = shift.selected
                listener.onShiftClick(shift, shift.selected)
            }

        }
    }

    /**
     * Headers count as items, so positions index straight into shifts.
     */
    override fun getItemCount() = shifts.size

    /**
     * Looks up every child view once per holder. Both halves exist in each row, so every field is
     * set whichever kind of row is bound.
     */
    class ShiftViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val price: TextView = view.findViewById(R.id.tvPrice)
        val time: TextView = view.findViewById(R.id.tvTime)
        val date: TextView = view.findViewById(R.id.tvDate)
        @JvmField val checkBox: CheckBox = view.findViewById(R.id.checkBox)
        val viewContent: LinearLayout = view.findViewById(R.id.viewContent)
        val viewDate: LinearLayout = view.findViewById(R.id.viewDate)
    }
}

/*
 * Shows a mixed list in which each ShiftModel is either a date header or a shift row, chosen by
 * its dateView flag, by toggling two sections of one item_shift layout. Shift rows show the price
 * and a 12-hour time range. If the attendance status contains neither the ARRIVED nor the
 * CONFIRMED value, tapping the row flips item.selected and notifies the listener. Selection is
 * stored on the models, so it survives recycling.
 */
package app.shift.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airlift.rider.R
import com.milania.courier.data.ShiftModel
import com.milania.courier.data.ShiftStatus
import java.text.SimpleDateFormat

class ShiftAdapter(private val shifts: List<ShiftModel>, @JvmField val listener: OnShiftClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    interface OnShiftClickListener {
        fun onShiftSelected(item: ShiftModel, isSelected: Boolean)
    }

    class ShiftViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val rootView: View
        val priceText: TextView
        val timeText: TextView
        val dateText: TextView
        @JvmField val checkBox: CheckBox
        val contentLayout: LinearLayout
        val dateLayout: LinearLayout
        val warehouseText: TextView

        init {
            rootView = view
            priceText = itemView.findViewById(R.id.tvPrice)
            timeText = itemView.findViewById(R.id.tvTime)
            dateText = itemView.findViewById(R.id.tvDate)
            checkBox = itemView.findViewById(R.id.checkBox)
            contentLayout = itemView.findViewById(R.id.viewContent)
            dateLayout = itemView.findViewById(R.id.viewDate)
            warehouseText = itemView.findViewById(R.id.tvWareHouse)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_shift, viewGroup, false)
        return ShiftViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val shiftViewHolder = viewHolder as ShiftViewHolder
        val item: ShiftModel = shifts.get(position)
        // Cleared first so a holder that was once a selectable row stops toggling when it is
        // rebound as a header or a locked shift.
        shiftViewHolder.itemView.setOnClickListener(null)
        if (item.dateView) {
            shiftViewHolder.dateLayout.setVisibility(View.VISIBLE)
            shiftViewHolder.contentLayout.setVisibility(View.GONE)
            // Turns yyyy-MM-dd into dd/MM/yyyy; text in any other format makes parse throw
            // ParseException.
            shiftViewHolder.dateText.setText(
                SimpleDateFormat("dd/MM/yyyy").format(
                    SimpleDateFormat("yyyy-MM-dd").parse(item.date)
                )
            )
        } else {
            shiftViewHolder.dateLayout.setVisibility(View.GONE)
            shiftViewHolder.contentLayout.setVisibility(View.VISIBLE)
            shiftViewHolder.priceText.setText("Rs. " + item.price)
            // Converts 24-hour HH:mm:ss to 12-hour time with the locale's AM/PM marker, so
            // 18:30:00 becomes 06:30 PM.
            shiftViewHolder.timeText.setText(
                SimpleDateFormat("hh:mm aa").format(
                    SimpleDateFormat("HH:mm:ss").parse(item.startTime)
                ) + " - " + SimpleDateFormat("hh:mm aa").format(
                    SimpleDateFormat("HH:mm:ss").parse(
                        item
                            .endTime
                    )
                )
            )
            // A case-insensitive substring test, so any status containing either value locks the
            // row; the status must be non-null here because of the !! operator.
            if (!(item.currentAttendanceStatus!!.contains(
                    ShiftStatus.ARRIVED.value,
                    ignoreCase = true
                ) || item.currentAttendanceStatus!!
                    .contains(ShiftStatus.CONFIRMED.value, ignoreCase = true))
            ) {
                shiftViewHolder.checkBox.setVisibility(View.VISIBLE)
                // Restores the stored choice, since the recycled checkbox may still show another
                // item's state.
                shiftViewHolder.checkBox.setChecked(item.selected)
                shiftViewHolder.itemView.setOnClickListener(View.OnClickListener { view ->
                    item.selected = (!shiftViewHolder.checkBox.isChecked()).also {
                        shiftViewHolder.checkBox.setChecked(
                            it
                        )
                    }
                    listener.onShiftSelected(item, shiftViewHolder.checkBox.isChecked())
                })
            } else {
                // The click listener from an earlier bind was cleared above, so this row does not
                // toggle.
                shiftViewHolder.checkBox.setVisibility(View.GONE)
            }
        }
        // Set outside the branch so every bind overwrites the text left by a recycled holder.
        shiftViewHolder.warehouseText.setText(item.warehouseName)
    }

    override fun getItemCount(): Int {
        return shifts.size
    }
}

/*
 * Shows today's shifts, each with its price, time range, minimum orders, warehouse and a status
 * badge. Action buttons are chosen from the shift's `nextAttendanceStatuses`. A tap on cancel,
 * confirm or mark attendance passes the shift and that status's `value` string to `onItemClick`,
 * which decides what to do with it. The list is empty until `setShiftsList` supplies one, and that
 * call redraws every row.
 */
package app.shift.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.milania.courier.util.AppUtils
import com.airlift.rider.R
import com.milania.courier.data.ShiftModel
import com.milania.courier.data.ShiftStatus
import java.text.SimpleDateFormat

/**
 * `onItemClick` gets the shift and the status value the chosen button stands for, e.g.
 * `ShiftStatus.CANCELLED.value` for the cancel button.
 */
class TodayShiftAdapter(
    @JvmField val context: Context,
    @JvmField val onItemClick: (ShiftModel, String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position in `onBindViewHolder`; stays empty until `setShiftsList` replaces it.
     */
    var shifts = listOf<ShiftModel>()

    /**
     * Shows the given shifts in place of the current ones.
     */
    fun setShiftsList(shiftsList: List<ShiftModel>) {
        shifts = shiftsList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TodayViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shift_today, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because `onCreateViewHolder` only creates `TodayViewHolder`.
        val todayViewHolder = holder as TodayViewHolder

        val shift = shifts[position]
        todayViewHolder.price.text = context.getString(
            R.string.rupees_text,
            shift.price.toFloat()
        )
        // Converts 24-hour times to 12-hour ones, e.g. "09:00:00" becomes "09:00 AM". A string
        // that does not match `HH:mm:ss` makes `parse` throw ParseException.
        todayViewHolder.time.text = context.getString(
            R.string.hypen_separated_text,
            SimpleDateFormat("hh:mm aa").format(
                SimpleDateFormat(
                    "HH:mm:ss"
                ).parse(shift.startTime)
            ),
            SimpleDateFormat("hh:mm aa").format(
                SimpleDateFormat("HH:mm:ss").parse(shift.endTime)
            )
        )
        // The raw status text is overwritten by the badge below for each listed status; for any
        // other status it stays, along with the view's current colour and background.
        todayViewHolder.status.text = shift.currentAttendanceStatus

        todayViewHolder.minOrder.text =
            if ((shift.minOrdersThreshold ?: 0) > 0) shift.minOrdersThreshold.toString()
            else todayViewHolder.view.context.getString(R.string.dash)

        // Each listed status sets the badge's text, colour and background together through
        // `setStatusBadge`.
        when (shift.getStatus()) {
            ShiftStatus.SIGNED_UP -> setStatusBadge(
                todayViewHolder.status,
                R.string.signed_up_text,
                R.color.colorWarningText,
                R.drawable.bg_orange_rounded
            )
            ShiftStatus.CONFIRMED -> setStatusBadge(
                todayViewHolder.status,
                R.string.confirmed_text,
                R.color.colorAccent,
                R.drawable.bg_rounder_light_green
            )
            ShiftStatus.CANCELLED -> setStatusBadge(
                todayViewHolder.status,
                R.string.cancelled_text,
                R.color.colorPayableText,
                R.drawable.bg_payable
            )
            ShiftStatus.LATE -> setStatusBadge(
                todayViewHolder.status,
                R.string.late_text,
                R.color.colorPayableText,
                R.drawable.bg_payable
            )
            ShiftStatus.ARRIVED -> setStatusBadge(
                todayViewHolder.status,
                R.string.arrived_text,
                R.color.colorAccent,
                R.drawable.bg_rounder_light_green
            )
            ShiftStatus.COMPLETED -> setStatusBadge(
                todayViewHolder.status,
                R.string.signed_up_text,
                R.color.colorAccent,
                R.drawable.bg_rounder_light_green
            )
            else -> {}
        }

        // `nextAttendanceStatuses` must be non-null, or the bind throws a NullPointerException;
        // the later checks rely on the same non-null value.
        if (shift.nextAttendanceStatuses!!.contains(ShiftStatus.CANCELLED.value)) {
            AppUtils.show(todayViewHolder.cancelButton)
            todayViewHolder.cancelButton.setOnClickListener {
                onItemClick(shift, ShiftStatus.CANCELLED.value)
            }

            AppUtils.hide(todayViewHolder.confirmButton)
            AppUtils.hide(todayViewHolder.markAttendanceButton)
        } else {
            AppUtils.hide(todayViewHolder.cancelButton)
        }

        // Runs on every bind, after the block above, so the confirm and attendance buttons are
        // set again from the remaining statuses, beside a cancel button that may show.
        // Confirm takes priority over marking attendance when both are allowed; otherwise both
        // buttons stay hidden.
        if (shift.nextAttendanceStatuses.contains(ShiftStatus.CONFIRMED.value)) {
            AppUtils.show(todayViewHolder.confirmButton)
            AppUtils.hide(todayViewHolder.markAttendanceButton)
            todayViewHolder.confirmButton.setOnClickListener { onItemClick(shift, ShiftStatus.CONFIRMED.value) }
        } else if (shift.nextAttendanceStatuses.contains(ShiftStatus.ARRIVED.value)) {
            AppUtils.hide(todayViewHolder.confirmButton)
            AppUtils.show(todayViewHolder.markAttendanceButton)
            todayViewHolder.markAttendanceButton.setOnClickListener { onItemClick(shift, ShiftStatus.ARRIVED.value) }
        } else {
            AppUtils.hide(todayViewHolder.confirmButton)
            AppUtils.hide(todayViewHolder.markAttendanceButton)
        }

        todayViewHolder.warehouse.text = shift.warehouseName
    }

    override fun getItemCount() = shifts.size

    /**
     * Colours are resolved through the adapter's `context`, and `shape` is applied as the view's
     * background drawable.
     */
    private fun setStatusBadge(view: TextView, stringId: Int, colorId: Int, shape: Int) {
        view.text = context.getString(stringId)
        view.setTextColor(ContextCompat.getColor(context, colorId))
        view.setBackgroundResource(shape)
    }

    /**
     * Looks up each child view once when the holder is created, so binds reuse the references.
     */
    class TodayViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val price: TextView = view.findViewById(R.id.tvPrice)
        val time: TextView = view.findViewById(R.id.tvTime)
        val status: TextView = view.findViewById(R.id.tvStatus)
        val cancelButton: Button = view.findViewById(R.id.btnCancelTodayShift)
        val minOrder: TextView = view.findViewById(R.id.tvMinOrder)
        val confirmButton: Button = view.findViewById(R.id.btnConfirmTodayShift)
        val markAttendanceButton: Button = view.findViewById(R.id.btnMarkAttendance)
        val warehouse: TextView = view.findViewById(R.id.tvWareHouse)
    }
}

/*
 * Binds a list of shifts with sign-up capacity into rows that show how many places remain, the
 * pay, the time range, the warehouse and the minimum order count. Rows with room act as toggles: a
 * tap flips the model's `selected` flag, updates the checkbox and reports the new value through
 * `OnCapacityClickListener`. Each bind recomputes every view from the `ShiftModel` alone, because
 * recycled rows keep the text, colours, listeners and paint flags of the shift they showed before.
 * Extra pay views appear only when a shift has an early-enrolment pay or a minimum-order
 * threshold.
 */
package app.shift.adapter

import android.content.res.Resources
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.milania.courier.util.AppUtils
import com.airlift.rider.R
import com.milania.courier.data.ShiftModel
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/**
 * `shifts` is read by position and never replaced here; the only model state changed is each
 * item's `selected` flag, which persists across scrolling and rebinding.
 */
class ShiftCapacityAdapter(
    private val resources: Resources,
    private val shifts: List<ShiftModel>,
    @JvmField val listener: OnCapacityClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called after the toggle, with `selected` already holding the shift's new value.
     */
    interface OnCapacityClickListener {
        fun onShiftClick(shift: ShiftModel, selected: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CapacityViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_shift, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because `onCreateViewHolder` only creates `CapacityViewHolder`.
        val shiftViewHolder = holder as CapacityViewHolder
        val shift = shifts[position]

        // Remaining places, e.g. total 20 and current 17 give 3. Both counts must be non-null, or
        // the bind throws a NullPointerException.
        val capacity = shift.totalCapacity!!.minus(shift.currentCapacity!!)

        when {
            shift.totalCapacity.minus(shift.currentCapacity) == 0 -> {
                shiftViewHolder.remaining.text = resources.getString(R.string.shift_is_full)
                shiftViewHolder.remaining.setTextColor(
                    ContextCompat.getColor(shiftViewHolder.itemView.context, R.color.red)
                )
                AppUtils.hide(shiftViewHolder.checkBox)
                // The empty listener replaces any toggle left by a recycled row, so a full shift
                // cannot be selected.
                shiftViewHolder.itemView.setOnClickListener { }
            }
            // Any difference up to 5, including a negative one, shows the remaining count in blue;
            // larger ones fall to the `register_now` branch.
            capacity <= 5 -> {
                shiftViewHolder.remaining.text =
                    resources.getString(
                        R.string.remaining_shifts, shift.totalCapacity.minus(
                            shift.currentCapacity
                        )
                    )
                shiftViewHolder.remaining.setTextColor(
                    ContextCompat.getColor(shiftViewHolder.itemView.context, R.color.colorBlue)
                )
                AppUtils.show(shiftViewHolder.checkBox)
                shiftViewHolder.itemView.setOnClickListener {
                    shift.selected = !shift.selected
                    shiftViewHolder.checkBox.isChecked = shift.selected
                    listener.onShiftClick(shift, shift.selected)
                }
            }
            else -> {
                shiftViewHolder.remaining.text = resources.getString(R.string.register_now)
                shiftViewHolder.remaining.setTextColor(
                    ContextCompat.getColor(
                        shiftViewHolder.itemView.context,
                        R.color.colorAccent
                    )
                )
                AppUtils.show(shiftViewHolder.checkBox)
                shiftViewHolder.itemView.setOnClickListener {
                    shift.selected = !shift.selected
                    shiftViewHolder.checkBox.isChecked = shift.selected
                    listener.onShiftClick(shift, shift.selected)
                }
            }
        }

        // Either condition alone turns on the block of extra pay views; a null pay or threshold
        // counts as zero.
        if ((shift.earlyEnrolmentPay ?: 0.0) > 0.0 || (shift.minOrdersThreshold ?: 0) > 0) {
            setPayVisibility(shiftViewHolder, true)
            if (shift.isEarlyEnrolmentBonusApplicable!!) {
                // With the bonus, the headline price includes it: price 100 and early pay 20 show
                // 120, and `latePay` shows the base 100.
                shiftViewHolder.price.text =
                    resources.getString(
                        R.string.rupees_text, (shift.price.toFloat() + (shift.earlyEnrolmentPay?.toFloat() ?: 0f))
                    )
                shiftViewHolder.latePay.text =
                    resources.getString(R.string.rupees_text_long, shift.price)
                shiftViewHolder.lateLabel.text = resources.getString(R.string.late_sign_up_pay)
                // Clears strike-through, which a recycled row from the other branch may still
                // carry.
                shiftViewHolder.latePay.paintFlags =
                    shiftViewHolder.latePay.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                // `earlyEnrolmentRemainingTime` must be non-null here, as must
                // `isEarlyEnrolmentBonusApplicable` above.
                shiftViewHolder.earlyTime.text = getPrettyRemainingTime(shift.earlyEnrolmentRemainingTime!!)
                shiftViewHolder.latePay.setTextColor(
                    ContextCompat.getColor(
                        shiftViewHolder.itemView.context,

                        R.color.red
                    )
                )
                shiftViewHolder.earlyTime.setTextColor(
                    ContextCompat.getColor(
                        shiftViewHolder.itemView.context,
                        R.color.colorBlue
                    )
                )
            } else {
                // Without the bonus, the base price is the headline and the bonus total is shown
                // in grey, struck through, with the remaining time fixed to `zero_time`.
                shiftViewHolder.price.text =
                    resources.getString(R.string.rupees_text_long, shift.price)
                shiftViewHolder.lateLabel.text = resources.getString(R.string.early_sign_up_pay)
                shiftViewHolder.latePay.text =
                    resources.getString(
                        R.string.rupees_text, (shift.price.toFloat() + (shift.earlyEnrolmentPay?.toFloat() ?: 0f))
                    )
                shiftViewHolder.latePay.setTextColor(
                    ContextCompat.getColor(
                        shiftViewHolder.itemView.context,
                        R.color.textColorGrayDark
                    )
                )
                // This assignment adds strike-through to the existing paint flags; the bonus
                // branch clears it again so a recycled view does not keep it.
                shiftViewHolder.latePay.paintFlags =
                    shiftViewHolder.latePay.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                shiftViewHolder.earlyTime.text = resources.getString(R.string.zero_time)
                shiftViewHolder.earlyTime.setTextColor(
                    ContextCompat.getColor(
                        shiftViewHolder.itemView.context,
                        R.color.red
                    )
                )
            }
        } else {
            // Only the base price shows; the seven pay views are hidden together.
            setPayVisibility(shiftViewHolder, false)
            shiftViewHolder.price.text =
                resources.getString(R.string.rupees_text_long, shift.price)
        }

        // Converts 24-hour times to 12-hour ones, e.g. "18:30:00" becomes "06:30 PM". `parse`
        // throws ParseException on a string that does not match `HH:mm:ss`.
        shiftViewHolder.time.text = SimpleDateFormat("hh:mm aa").format(
            SimpleDateFormat("HH:mm:ss").parse(shift.startTime)
        ) + " - " + SimpleDateFormat("hh:mm aa").format(SimpleDateFormat("HH:mm:ss").parse(shift.endTime))

        // Restores the checkbox from the model on every bind, including for full rows, whose
        // checkbox is hidden.
        shiftViewHolder.checkBox.isChecked = shift.selected
        shiftViewHolder.warehouse.text = shift.warehouseName
        // A null or non-positive threshold shows the `dash` string instead of a number.
        shiftViewHolder.minOrder.text =
            if ((shift.minOrdersThreshold ?: 0) > 0) shift.minOrdersThreshold.toString()
            else shiftViewHolder.view.context.getString(R.string.dash)
    }

    // Formats remaining milliseconds as days/hours/minutes, omitting days when there are none
    private fun getPrettyRemainingTime(remainingMillis: Long): String {
        // Each unit is taken modulo the next larger one, e.g. 90,061,000 ms gives 1501 minutes %
        // 60 = 1, 25 hours % 24 = 1 and 1 day, so " 01 d 01 h 01 m".
        val minutes = (remainingMillis / TimeUnit.MINUTES.toMillis(1L) % 60).toInt()
        val hours = (remainingMillis / TimeUnit.HOURS.toMillis(1L) % 24).toInt()
        val days = (remainingMillis / TimeUnit.DAYS.toMillis(1L)).toInt()
        return if (days > 0) {
            String.format(" %02d d %02d h %02d m", days, hours, minutes)
        } else {
            String.format("%02d h %02d m", hours, minutes)
        }
    }

    /**
     * Toggles the extra pay and minimum-order views as one group; `price` is not included because
     * every row shows it.
     */
    private fun setPayVisibility(holder: CapacityViewHolder, visible: Boolean) {
        AppUtils.setVisible(holder.latePay, visible)
        AppUtils.setVisible(holder.earlyTime, visible)
        AppUtils.setVisible(holder.lateLabel, visible)
        AppUtils.setVisible(holder.earlyTimeLabel, visible)
        AppUtils.setVisible(holder.minOrder, visible)
        AppUtils.setVisible(holder.minOrderLabel, visible)
        AppUtils.setVisible(holder.divider, visible)
    }

    override fun getItemCount() = shifts.size

    /**
     * Looks up each child view once when the holder is created, so binds reuse the references
     * instead of searching the layout.
     */
    class CapacityViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val price: TextView = view.findViewById(R.id.tvPrice)
        val latePay: TextView = view.findViewById(R.id.tvLatePay)
        val lateLabel: TextView = view.findViewById(R.id.tvLateLabel)
        val earlyTimeLabel: TextView = view.findViewById(R.id.tvEarlyTimeLabel)
        val minOrderLabel: TextView = view.findViewById(R.id.tvMinOrderLabel)
        val minOrder: TextView = view.findViewById(R.id.tvMinOrder)
        val earlyTime: TextView = view.findViewById(R.id.tvEarlyTime)
        val time: TextView = view.findViewById(R.id.tvTime)
        val remaining: TextView = view.findViewById(R.id.tvRemaining)
        @JvmField val checkBox: CheckBox = view.findViewById(R.id.checkBox)
        val divider: View = view.findViewById(R.id.divider)
        val warehouse: TextView = view.findViewById(R.id.tvWareHouse)
    }
}

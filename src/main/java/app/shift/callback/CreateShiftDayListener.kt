/*
 * Forwards the day tapped in DayAdapter to CreateShiftActivity; a null day throws at the !!
 * instead.
 */
package app.shift.callback

import app.shift.adapter.DayAdapter
import com.milania.courier.ui.shift.CreateShiftActivity

/**
 * A tapped day of the strip shows that day's shifts.
 */
class CreateShiftDayListener(private val activity: CreateShiftActivity) : DayAdapter.OnDayClickListener {
    override fun onDayClick(day: String?) {
        activity.showShiftsForDate(day!!)
    }
}

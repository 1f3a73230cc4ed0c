/*
 * Lets the rider pick shifts to book over a range of upcoming dates. onCreate fills a day strip
 * from buildDateRange, shows loading and requests shifts, handing this activity to the fetch
 * callback, the day listener and the confirm-button listener. showShiftsForDate binds one day's
 * shifts, while the companion functions give those helpers static access to the selection and to
 * hideLoading. Selection lives on the ShiftModel objects in shifts, so it survives switching
 * between days, and the confirm button shows the running count and total across every date.
 */
package com.milania.courier.ui.shift

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.shift.adapter.DayAdapter
import app.shift.adapter.ShiftCapacityAdapter
import app.report.BaseActivity
import app.home.state.TabType
import app.shift.callback.CreateShiftDayListener
import app.shift.callback.ReviewShiftClickListener
import app.shift.callback.ShiftsFetchCallback
import app.audio.SharedPreferencesManager
import com.milania.courier.util.AppUtils
import com.airlift.rider.R
import com.milania.courier.data.ShiftModel
import com.milania.courier.data.source.remote.Backend
import com.milania.courier.data.source.remote.response.SettingsResponse
import java.text.SimpleDateFormat
import java.util.Date

class CreateShiftActivity : BaseActivity() {
    override fun onScreenStateChanged(screenState: TabType) {
        when (screenState) {
            TabType.DEFAULT -> showDefault()
            TabType.CONTENT -> showContent()
            TabType.ERROR -> showError()
            else -> {}
        }
    }

    lateinit var daysAdapter: DayAdapter

    /**
     * Filtering makes a new list that still holds the same ShiftModel objects as shifts, so a
     * selection made here is still set when this day is shown again.
     */
    fun showShiftsForDate(date: String) {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val filteredShifts = shifts.filter { date == it.date }

        val listener = object : ShiftCapacityAdapter.OnCapacityClickListener {
            override fun onShiftClick(shift: ShiftModel, selected: Boolean) {
                // The clicked shift is matched on shiftDetailId, shiftId and date together, and
                // every match in the full list gets the new flag.
                shifts.forEachIndexed { i, it ->
                    if (shifts[i].shiftDetailId == shift.shiftDetailId && it.shiftId == shift.shiftId && it.date == shift.date) {
                        shifts[i].selected = selected
                    }
                }

                // Count and total are recomputed over all dates, not only the visible one;
                // selected prices 300 and 500 give 2 and 800 for the label, and zero selections
                // disables the button.
                var selectedShiftCount = 0
                var totalPrice = 0L
                shifts.forEach {
                    if (it.selected == true) {
                        selectedShiftCount++
                        totalPrice += it.price
                    }
                }

                findViewById<Button>(R.id.buttonConfirmShifts).isEnabled = selectedShiftCount > 0

                findViewById<Button>(R.id.buttonConfirmShifts).text =
                    getString(R.string.confirm_shift_amount_format, selectedShiftCount, totalPrice)
            }
        }

        val adapter =
            ShiftCapacityAdapter(resources, filteredShifts, listener)
        recyclerView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful result for request code 99 closes this screen as well.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * Every fetched shift across all dates; it starts empty until replaced, so showing a day
     * before then lists nothing.
     */
    var shifts: List<ShiftModel> = listOf()
    /**
     * Read by buildDateRange during onCreate, so it must be assigned before that point or the
     * lateinit access throws.
     */
    lateinit var sharedPreferencesManager : SharedPreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_shift)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.select_shifts)

        val dates = buildDateRange()
        daysAdapter = DayAdapter(dates, CreateShiftDayListener(this))
        val recyclerViewDays: RecyclerView = findViewById(R.id.recyclerViewDays)
        recyclerViewDays.adapter = daysAdapter

        showLoading()
        Backend.api.getShifts(AppUtils.getAuthToken(this), 4, true)
            .enqueue(ShiftsFetchCallback(this))

        findViewById<Button>(R.id.buttonConfirmShifts).setOnClickListener(
            ReviewShiftClickListener(this)
        )
    }


    /**
     * Returns numDays + 1 date strings starting today, because 0..numDays is inclusive: the
     * fallback of 30 yields 31 entries, and a shiftDaysLimit of 0 yields only today.
     */
    fun buildDateRange(): ArrayList<String> {
        val setting: SettingsResponse? = sharedPreferencesManager.settings
        var numDays = 30

        if (setting != null) {
            numDays = setting.shiftDaysLimit
        }

        val dates = ArrayList<String>()
        var date = System.currentTimeMillis()

        for (d in 0..numDays) {
            // Formats in the device's default time zone; each step then adds 86,400,000 ms, an Int
            // product that fits before being added to the Long.
            val dateString = SimpleDateFormat("yyyy-MM-dd").format(Date(date))
            dates.add(dateString)
            date += 24 * 60 * 60 * 1000
        }

        return dates
    }

    companion object {

        @JvmStatic
        fun getSelectedShifts(activity: CreateShiftActivity): ArrayList<ShiftModel> {
            // Copies the selected shifts into a fresh ArrayList, empty when nothing is selected,
            // so the caller can change the list without touching shifts itself.
            return  ArrayList<ShiftModel>(activity.shifts.filter { shift -> shift.selected == true }) }

        @JvmStatic
        fun dismissLoading(activity: CreateShiftActivity) {
            activity.hideLoading()
        }
    }

}

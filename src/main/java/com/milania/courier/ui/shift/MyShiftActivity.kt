/*
 * Shows the rider's booked shifts grouped by date, with select-all, per-row selection and bulk
 * cancel. onResume triggers loadShifts, which stores the response in listShift, switches between
 * the empty and list layouts and totals the prices. refreshGroupedList then rebuilds the adapter
 * from listShift with one header row per date. Selection is kept on the ShiftModel objects in
 * listShift, and updateDeleteButton enables delete whenever any is selected. The delete action
 * asks for confirmation, then cancelSelectedShifts posts the selected shifts and hands the
 * response to MyShiftCallback, which receives the activity.
 */
package com.milania.courier.ui.shift

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.shift.adapter.ShiftAdapter
import app.report.BaseActivity
import app.home.state.TabType
import app.shift.callback.MyShiftCallback
import com.milania.courier.util.AppUtils
import com.airlift.rider.R
import com.milania.courier.App
import com.milania.courier.data.ShiftModel
import com.milania.courier.data.ShiftStatus
import com.milania.courier.data.source.remote.APIError
import com.milania.courier.data.source.remote.Backend
import com.milania.courier.data.source.remote.Callback
import com.milania.courier.data.source.remote.request.PostShiftRequest
import com.milania.courier.data.source.remote.request.ShiftRequest
import retrofit2.Call
import retrofit2.Response

class MyShiftActivity : BaseActivity() {
    override fun onScreenStateChanged(screenState: TabType) {
        when (screenState) {
            TabType.DEFAULT -> showDefault()
            TabType.CONTENT -> showContent()
            TabType.ERROR -> showError()
            else -> {}
        }
    }

    /**
     * Assigned only when loadShifts succeeds; the checkbox, delete and grouping code all read it,
     * so they rely on a finished load, as lateinit access throws before that.
     */
    lateinit var listShift: ArrayList<ShiftModel>

    /**
     * Click listener that opens CreateShiftActivity; kinds 0 and 1 both do so with a plain
     * startActivity, and any other kind throws.
     */
    class CreateShiftLauncher constructor(
        private val kind: Int,
        activity: MyShiftActivity
    ) : View.OnClickListener {

        private val activity: MyShiftActivity = activity

        override fun onClick(v: View) {
            when (kind) {
                0, 1 -> activity.startActivity(Intent(activity, CreateShiftActivity::class.java))
                else -> throw NullPointerException()
            }
        }

    }

    companion object {

        @JvmStatic
        fun cancelSelectedShifts(activity: MyShiftActivity) {
            activity.showLoading()
            // Sends one ShiftRequest per selected shift built from the rider's id, shiftDetailId
            // and date, with the last field null; the delete handler checks that at least one is
            // selected before calling this.
            Backend.api.cancelShifts(
                AppUtils.getAuthToken(activity),
                PostShiftRequest(activity.listShift.filter {
                    it.selected == true
                }.map {
                    ShiftRequest(AppUtils.getUserId(activity), it.shiftDetailId, it.date, null)
                })
            ).enqueue(MyShiftCallback(activity))
        }

        @JvmStatic
        fun hideLoading(activity: MyShiftActivity) {
            activity.hideLoading()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_shift)
        title = getString(R.string.my_shifts_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both buttons open the same screen; buttonCreate is made visible only in the empty state
        // set by loadShifts.
        findViewById<Button>(R.id.buttonCreate).setOnClickListener(
            CreateShiftLauncher(
                0,
                this
            )
        )
        findViewById<Button>(R.id.buttonCreateMoreShifts).setOnClickListener(
            CreateShiftLauncher(
                1,
                this
            )
        )

        findViewById<CheckBox>(R.id.checkBox).setOnCheckedChangeListener { buttonView, isChecked ->
            // Arrived or confirmed shifts keep their selection
            for (i in listShift.indices) {
                // The status check ignores case and matches substrings, and the !! means every
                // shift needs a non-null currentAttendanceStatus here.
                if (!listShift[i].currentAttendanceStatus!!.contains(ShiftStatus.ARRIVED.value, true) &&
                    !listShift[i].currentAttendanceStatus!!.contains(ShiftStatus.CONFIRMED.value, true)
                ) {
                    listShift[i].selected = isChecked
                }
            }
            // The loop changes models without notifying the current adapter, so rebuilding it
            // redraws the rows with their new flags.
            refreshGroupedList()
            updateDeleteButton()
        }

        findViewById<TextView>(R.id.tvDelete).setOnClickListener {
            val selectedShifts = listShift.filter { shift -> shift.selected == true }
            // The selection is checked before asking for confirmation, so no cancel request is
            // sent from here without shifts in it.
            if (selectedShifts.isNotEmpty()) {
                AppUtils.showConfirmDialog(this) {
                    cancelSelectedShifts(this)
                }
            } else {
                App.showToast("Please select at least one shift.")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fetched again after returning from
        // CreateShiftActivity or any other screen.
        loadShifts()
    }

    fun updateDeleteButton() {
        // Starts disabled and is switched on if at least one shift is selected; an empty list
        // leaves it disabled.
        findViewById<TextView>(R.id.tvDelete).isEnabled = false
        for (shift in listShift) {
            if (shift.selected == true) {
                findViewById<TextView>(R.id.tvDelete).isEnabled = true
            }
        }
    }

    fun loadShifts() {
        showLoading()
        Backend.api.getShifts(AppUtils.getAuthToken(this), AppUtils.getUserId(this))
            .enqueue(object : Callback<List<ShiftModel>>() {
                override fun onFail(error: APIError?) {
                    // On failure listShift keeps its earlier value, or stays unassigned if no load
                    // has yet succeeded.
                    hideLoading()
                    App.showToast(error?.message)
                }

                override fun onSuccess(call: Call<List<ShiftModel>>?, response: Response<List<ShiftModel>>?) {
                    hideLoading()
                    // The body is cast to ArrayList and replaces listShift, so any earlier
                    // selection flags give way to those in the response.
                    val list = response!!.body() as ArrayList<ShiftModel>
                    this@MyShiftActivity.listShift = list

                    var totalPrice = 0L
                    var shiftCount = 0

                    // Disabled before the branch so the empty case also leaves delete off.
                    findViewById<TextView>(R.id.tvDelete).isEnabled = false

                    if (this@MyShiftActivity.listShift.size > 0) {
                        findViewById<TextView>(R.id.tvNoShifts).visibility = View.GONE
                        findViewById<Button>(R.id.buttonCreate).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.viewTop).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.viewBottom).visibility = View.VISIBLE

                        refreshGroupedList()

                        findViewById<TextView>(R.id.tvDelete).isEnabled = false
                        // Count and amount cover every listed shift, not only selected ones;
                        // prices 500 and 750 show 2 and Rs. 1250.
                        for (s in listShift) {
                            totalPrice += s.price
                            shiftCount++

                            if (s.selected == true) {
                                findViewById<TextView>(R.id.tvDelete).isEnabled = true
                            }
                        }

                        findViewById<TextView>(R.id.tvShiftCount).text = "$shiftCount"
                        findViewById<TextView>(R.id.tvAmount).text = "Rs. $totalPrice"
                    } else {
                        findViewById<TextView>(R.id.tvNoShifts).visibility = View.VISIBLE
                        findViewById<Button>(R.id.buttonCreate).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.viewTop).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.viewBottom).visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Builds a flat list for ShiftAdapter with dates in first-seen order, each followed by its
     * shifts; shifts dated A, B, A yield an A header, the first and third shifts, a B header, then
     * the second.
     */
    fun refreshGroupedList() {
        val shiftGroupList = ArrayList<ShiftModel>()

        val uniqueDates = ArrayList<String>()

        for (shift in listShift) {
            if (!(uniqueDates).contains(shift.date)) {
                // The !! requires every shift to carry a date.
                uniqueDates.add(shift.date!!)
            }
        }

        for (date in uniqueDates) {
            // Header row for the date, followed by that date's shifts
            val main = ShiftModel(
                0, 0, "", "", true, date, 0, "", 0L, 0, false, true, null, false, 0.0,
                0, 0L, 0L, ""
            )
            shiftGroupList.add(main)
            for (shift in listShift) {
                if (date == shift.date) {
                    shiftGroupList.add(shift)
                }
            }
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val listener = object : ShiftAdapter.OnShiftClickListener {
            override fun onShiftSelected(shift: ShiftModel, selected: Boolean) {
                (0 until this@MyShiftActivity.listShift.size).forEach {
                    // Every listShift entry matching shiftDetailId, shiftId and date together gets
                    // the flag, then the delete button is recomputed from the whole list.
                    if (this@MyShiftActivity.listShift[it].shiftDetailId == shift.shiftDetailId && this@MyShiftActivity.listShift[it].shiftId == shift.shiftId && this@MyShiftActivity.listShift[it].date == shift.date) {
                        this@MyShiftActivity.listShift[it].selected = selected
                    }
                }
                updateDeleteButton()
            }
        }
        val adapter = ShiftAdapter(shiftGroupList, listener)
        recyclerView.adapter = adapter
    }

}

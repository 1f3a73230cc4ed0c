/*
 * Reads the selected shifts from the intent and builds a display list with one header row per
 * distinct date, followed by that date's shifts. ReviewShiftAdapter shows that list and keeps each
 * tick on the shift. Confirm sends one enrol request with a ShiftRequest for every shift still
 * selected. ReviewShiftCallback is handed the activity, and the companion hideLoading gives it a
 * static way to end the loading shown here.
 */
package com.milania.courier.ui.shift

import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.report.BaseActivity
import app.shift.adapter.ReviewShiftAdapter
import app.shift.callback.ReviewShiftCallback
import com.airlift.rider.R
import com.milania.courier.data.ShiftModel
import com.milania.courier.data.ShiftStatus
import com.milania.courier.data.source.remote.Backend
import com.milania.courier.data.source.remote.request.PostShiftRequest
import com.milania.courier.data.source.remote.request.ShiftRequest
import com.milania.courier.util.AppUtils

/**
 * The shifts selected in CreateShiftActivity, by date; enrolling signs the rider up for those still
 * ticked and, once one succeeds, returns RESULT_OK.
 */
class ReviewShiftActivity : BaseActivity() {

    lateinit var shifts: ArrayList<ShiftModel>

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_shift)
        title = getString(R.string.review_shifts)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Requires SHIFTS_EXTRA to hold a serialized ArrayList; the element type is not checked
        // here, hence the suppressed warning.
        shifts = intent.getSerializableExtra("SHIFTS_EXTRA") as ArrayList<ShiftModel>

        // Header row for each date, followed by that date's shifts
        val shiftGroupList = ArrayList<ShiftModel>()
        // distinct keeps first-seen order. For example, dates A, B, A give header A, both A
        // shifts, then header B and its shift.
        for (date in shifts.map { it.date }.distinct()) {
            // Header rows are ShiftModel values too, built from this date and fixed values
            // elsewhere, so the adapter works on a single list type.
            shiftGroupList.add(
                ShiftModel(
                    0, 0, "", "", true, date, 0, "", 0L, 0, false, true, null, false, 0.0,
                    0, 0L, 0L, ""
                )
            )
            shiftGroupList.addAll(shifts.filter { it.date == date })
        }

        // The adapter keeps each row's tick on the shift itself.
        val listener = object : ReviewShiftAdapter.OnShiftClickListener {
            override fun onShiftClick(shift: ShiftModel, selected: Boolean) {
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = ReviewShiftAdapter(shiftGroupList, listener)

        findViewById<Button>(R.id.buttonConfirmShifts).setOnClickListener {
            showLoading()
            Backend.api.enrollInShift(
                AppUtils.getAuthToken(this),
                PostShiftRequest(shifts.filter { it.selected }.map {
                    ShiftRequest(AppUtils.getUserId(this), it.shiftDetailId, it.date, ShiftStatus.SIGNED_UP.value)
                })
            ).enqueue(ReviewShiftCallback(this))
        }
    }

    companion object {

        @JvmStatic
        fun hideLoading(activity: ReviewShiftActivity) {
            activity.hideLoading()
        }
    }
}

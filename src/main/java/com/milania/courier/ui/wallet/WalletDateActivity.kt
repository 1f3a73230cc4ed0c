/*
 * Shows a calendar and hands the first date the user picks back to the caller as a "date" string
 * extra, then closes. renderState maps three TabType values onto the base loading, content and
 * error views.
 */
package com.milania.courier.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.widget.CalendarView
import app.databinding.ViewIds
import app.home.state.TabType
import app.report.BaseActivity
import com.airlift.rider.R

class WalletDateActivity : BaseActivity() {
    /**
     * Any other TabType value leaves the screen unchanged.
     */
    override fun renderState(screenState: TabType) {
        when (screenState) {
            TabType.PENDING -> showLoading()
            TabType.ASSIGNED -> showContent()
            TabType.COMPLETED -> showError()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_date)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.select_date)

        val calendar = findViewById<CalendarView>(ViewIds.calendar)
        calendar.setOnDateChangeListener(CalendarView.OnDateChangeListener { calendarView, year, month, dayOfMonth ->

            // CalendarView months are zero-based
            val selectedDate: String = "$year-${month + 1}-$dayOfMonth"
            // Parts are not zero-padded, so year Y, month index 2 and day 5 yield "Y-3-5".
            val intent: Intent = Intent()
            intent.putExtra("date", selectedDate)
            setResult(RESULT_OK, intent)
            // Closing right after setResult delivers the date to the caller's onActivityResult on
            // the first tap.
            finish()
        })

    }
}

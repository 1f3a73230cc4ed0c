/*
 * Shows one complaint that arrives as the Serializable "complaint" intent extra. onCreate binds it
 * to the detail layout and titles the screen with its id. onScreenStateChanged switches between
 * the loading, data and offline views for three TabType values and ignores the rest.
 */
package com.milania.courier.ui.help.support

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.airlift.rider.R
import app.databinding2.ComplaintBinding as ActivityComplainDetailBinding
import app.report.BaseActivity
import app.home.state.TabType
import com.milania.courier.ui.help.support.remote.ComplaintModel

class ComplainDetailActivity : BaseActivity() {

    lateinit var binding: ActivityComplainDetailBinding

    override fun onScreenStateChanged(tabState: TabType) {
        when (tabState) {
            TabType.SIGNAL_LOADING -> showLoading()
            TabType.SIGNAL_HIDE_LOGIN -> showData()
            TabType.SIGNAL_OFFLINE -> showOffline()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complain_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val complaint = intent.getSerializableExtra("complaint") as ComplaintModel

        binding.complaint = complaint
        // The complaint id is filled into the ticket_no_formatter string to form the screen title.
        title = getString(R.string.ticket_no_formatter, complaint.id)
    }

}

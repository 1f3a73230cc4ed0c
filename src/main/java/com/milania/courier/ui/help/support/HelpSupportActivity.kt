/*
 * Lists the user's complaints and offers a button that opens AddComplaintActivity to report a new
 * issue. The list is requested in every onResume, so it loads on first display and again after
 * returning from the report screen. ComplaintListObserver and HelpErrorObserver receive the
 * outcome and call refreshData.
 */
package com.milania.courier.ui.help.support

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.airlift.rider.R
import app.databinding2.HelpSupportBinding as ActivityHelpSupportBinding
import app.report.BaseActivity
import app.help.complaint.ComplaintListObserver
import app.help.complaint.HelpErrorObserver
import app.help.complaint.HelpSupportViewModel
import app.home.state.TabType
import kotlinx.android.synthetic.main.activity_help_support.*

class HelpSupportActivity : BaseActivity() {

    lateinit var viewModel: HelpSupportViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityHelpSupportBinding>(this, R.layout.activity_help_support)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        title = getString(R.string.help_and_support)
        buttonReportIssue.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // No extras are passed, so AddComplaintActivity leaves its order number field
                // editable.
                val intent = Intent(this@HelpSupportActivity, AddComplaintActivity::class.java)
                this@HelpSupportActivity.startActivity(intent)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        showProgress()
        // Fetching here rather than in onCreate keeps the list current after a complaint has been
        // added.
        viewModel.getComplaints()

        viewModel.complaints.observe(this, ComplaintListObserver(this))
        viewModel.errorMessage.observe(this, HelpErrorObserver(this))
    }

    override fun onScreenStateChanged(tabState: TabType) {
        // Only the loading, hide-login and offline states change the view; other values fall to
        // the empty branch.
        when (tabState) {
            TabType.SIGNAL_LOADING -> showLoading()
            TabType.SIGNAL_HIDE_LOGIN -> showData()
            TabType.SIGNAL_OFFLINE -> showOffline()
            else -> {}
        }
    }

    companion object {
        // The list observers end the progress shown in onResume.
        @JvmStatic
        fun refreshData(activity: HelpSupportActivity) = activity.hideLoading()
    }
}

/*
 * Shows pending deposits. onCreate sets up the data-bound layout, the title and up navigation,
 * asks the view model to fetch, and attaches observers for the deposits model and for messages.
 * Screen-state changes then switch the view between loading, content and error.
 */
package com.milania.courier.ui.pending.deposits

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityPendingDepositsBinding
import app.report.BaseActivity
import app.home.state.TabType
import app.deposit.ui.PendingDepositsMessageObserver
import app.deposit.ui.PendingDepositsModelObserver
import app.deposit.ui.PendingDepositsViewModel
import com.airlift.rider.R
import javax.inject.Inject

class PendingDepositsActivity: BaseActivity() {
    @Inject
    lateinit var viewModel: PendingDepositsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityPendingDepositsBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_pending_deposits)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.pending_deposit_text)

        showNavigationIconAllTime()

        viewModel.fetchPendingDeposits()

        // Both observers are bound to this activity's lifecycle, so they stop getting updates once
        // it is destroyed.
        viewModel.depositsModel.observe(this, PendingDepositsModelObserver(this))
        viewModel.message.observe(this, PendingDepositsMessageObserver(this))
    }

    override fun onScreenStateChanged(screenState: TabType) {
        // Screen states are dispatched by their declaration order.
        when (screenState.ordinal) {
            // Ordinals 0, 1 and 2 map to loading, content and error; any other ordinal changes
            // nothing, and reordering TabType's constants changes which view is shown.
            0 -> showLoading()
            1 -> showContent()
            2 -> showError()
        }
    }

    companion object {
        /**
         * The screen leaves its loading state, as when the deposits arrive.
         */
        @JvmStatic fun refreshData(activity: PendingDepositsActivity) = activity.hideLoading()
    }
}

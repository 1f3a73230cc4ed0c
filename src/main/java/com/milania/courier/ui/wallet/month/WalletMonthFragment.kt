/*
 * Shows one month of wallet data. The view model's wallet, loading, error and title LiveData each
 * get an observer bound to the view lifecycle, and three views share one click listener class. The
 * month is chosen by storing a yyyy-MM-dd string in selectedDate and then passing that same value
 * to fetchWallet. This happens on start from the millis argument and again after the date picker
 * returns. Loading is shown by the host activity, and a tapped day entry is handed to the parent
 * wallet fragment.
 */
package com.milania.courier.ui.wallet.month

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.WalletMonthBinding
import app.report.BaseActivity
import app.report.BaseFragment
import app.wallet.month.WalletLoadingObserver
import app.wallet.month.WalletMonthArgs
import app.wallet.month.WalletMonthViewModel
import app.wallet.month.WalletStateObserver
import com.milania.courier.ui.wallet.WalletHomeFragment
import unnamed.MonthLabelObserver
import unnamed.WalletMonthClickListener
import java.text.SimpleDateFormat

/**
 * The monthly tab of the wallet: the month's daily earnings and payments with the amount due,
 * stepped a month at a time or picked from the calendar. A day's row opens it in the daily tab.
 */
class WalletMonthFragment : BaseFragment() {

    /**
     * Assigned from outside before onViewCreated reads it; reading an unset lateinit throws.
     */
    lateinit var viewModel: WalletMonthViewModel
    lateinit var binding: WalletMonthBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WalletMonthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.walletData.observe(viewLifecycleOwner, WalletStateObserver<Any>(this))
        viewModel.loading.observe(viewLifecycleOwner, WalletLoadingObserver<Any>(this))
        // One observer class serves both texts; its first argument tells them apart.
        viewModel.errorMessage.observe(viewLifecycleOwner, MonthLabelObserver(0, this))
        viewModel.monthTitle.observe(viewLifecycleOwner, MonthLabelObserver(1, this))

        binding.tvMonth.setOnClickListener(WalletMonthClickListener(0, this))
        binding.ivNextMonth.setOnClickListener(WalletMonthClickListener(1, this))
        binding.ivBack.setOnClickListener(WalletMonthClickListener(2, this))

        val millis = WalletMonthArgs.fromBundle(requireArguments()).date
        // Stored before the fetch so that the view model holds the date it was asked for.
        viewModel.selectedDate = SimpleDateFormat("yyyy-MM-dd").format(millis)
        viewModel.fetchWallet(viewModel.selectedDate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 11 is the request code WalletMonthClickListener starts the date picker with; its "y-M-d"
        // date is read back as yyyy-MM-dd.
        if (requestCode == 11 && resultCode == android.app.Activity.RESULT_OK) {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(data?.getStringExtra("date").toString())!!
            viewModel.selectedDate = SimpleDateFormat("yyyy-MM-dd").format(date)
            viewModel.fetchWallet(viewModel.selectedDate)
        }
    }

    /**
     * A day's row carries the day's millis: that day opens in the daily tab.
     */
    fun onWalletEntryClicked(entryId: Long) {
        (parentFragment as WalletHomeFragment).showDayView(entryId)
    }

    /**
     * The host activity must be a BaseActivity, otherwise the cast throws ClassCastException.
     */
    private fun setLoading(loading: Boolean) {
        (requireActivity() as BaseActivity).run { if (loading) showLoading() else hideLoading() }
    }

    companion object {
        /**
         * Static entry points for callers outside the class, since setLoading itself is private.
         */
        @JvmStatic fun handleWalletEntryClick(fragment: WalletMonthFragment, entryId: Long) = fragment.onWalletEntryClicked(entryId)
        @JvmStatic fun setLoading(fragment: WalletMonthFragment, loading: Boolean) = fragment.setLoading(loading)
    }
}

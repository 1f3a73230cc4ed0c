/*
 * Shows one day of wallet payments. The view inflates a binding and fills a PaymentsAdapter from
 * the view model's wallet LiveData, then asks the view model for the day passed in the arguments.
 * Every date change, whether from the arguments or from the picker result, reaches the view model
 * as a yyyy-MM-dd string through onDateSelected. The loader dialog is built in onViewCreated but
 * never shown here; hideLoader only dismisses it.
 */
package com.milania.courier.ui.wallet.day

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import app.databinding2.WalletDayBinding
import app.report.BaseFragment
import app.shift.adapter.PaymentsAdapter
import app.wallet.day.WalletDayFragmentArgs
import app.wallet.day.WalletDayObserver
import app.wallet.day.WalletDayViewModel
import unnamed.WalletDayClickListener
import java.text.SimpleDateFormat

/**
 * The daily tab of the wallet: one day's payments, stepped a day at a time or picked from the
 * calendar. WalletHomeFragment passes the day to open as millis.
 */
class WalletDayFragment : BaseFragment() {

    /**
     * Set from outside before onViewCreated, which reads it at once; reading an unset lateinit
     * throws.
     */
    lateinit var viewModel: WalletDayViewModel
    private lateinit var walletDayBinding: WalletDayBinding
    @JvmField var paymentsAdapter: PaymentsAdapter? = null
    @JvmField var loaderDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        walletDayBinding = WalletDayBinding.inflate(inflater, container, false)
        return walletDayBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog is not cancelable, so a back press leaves it up until hideLoader dismisses
        // it.
        loaderDialog = AlertDialog.Builder(requireContext()).setView(ProgressBar(requireContext())).setCancelable(false).create()
        paymentsAdapter = PaymentsAdapter()
        walletDayBinding.rvPayments.adapter = paymentsAdapter
        viewModel.walletDataLiveData.observe(viewLifecycleOwner, WalletDayObserver(this))

        // The first argument tells the shared listener class which of the three views it serves.
        walletDayBinding.tvDate.setOnClickListener(WalletDayClickListener(0, this))
        walletDayBinding.ivNextDay.setOnClickListener(WalletDayClickListener(1, this))
        walletDayBinding.ivPreviousDay.setOnClickListener(WalletDayClickListener(2, this))

        val millis = WalletDayFragmentArgs.fromBundle(requireArguments()).date
        // format treats the Long as epoch millis in the device's default time zone.
        viewModel.onDateSelected(SimpleDateFormat("yyyy-MM-dd").format(millis))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 11 is the request code WalletDayClickListener starts the date picker with; its "y-M-d"
        // date is read back as yyyy-MM-dd.
        if (requestCode == 11 && resultCode == android.app.Activity.RESULT_OK) {
            // A missing extra becomes the text "null", which parse rejects with a ParseException.
            val date = SimpleDateFormat("yyyy-MM-dd").parse(data?.getStringExtra("date").toString())!!
            viewModel.onDateSelected(SimpleDateFormat("yyyy-MM-dd").format(date))
        }
    }

    fun hideLoader() {
        loaderDialog?.dismiss()
    }

    companion object {
        @JvmStatic fun getWalletDayBinding(fragment: WalletDayFragment) = fragment.walletDayBinding
    }
}

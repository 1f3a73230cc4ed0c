/*
 * Shows the OTP entry screen by inflating a data-bound layout and setting the activity title. It
 * passes the view model's isButtonEnabled updates to an OtpObserver that holds this fragment. The
 * lateinit viewModel must be set before onCreateView, and each onStart hides the soft keyboard
 * unless keyboardHidden is true.
 */
package com.milania.courier.ui.auth.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.FragmentOtpBinding
import app.report.BaseFragment
import app.otp.vm.OtpViewModel
import otp.ui.OtpObserver
import com.airlift.rider.R
import com.milania.courier.util.AppUtils

class OtpFragment : BaseFragment() {
    lateinit var viewModel: OtpViewModel
    lateinit var binding: FragmentOtpBinding
    @JvmField var keyboardHidden = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOtpBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@OtpFragment.viewModel
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (!keyboardHidden) {
            AppUtils.hideKeyboard(requireContext())
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().title = getString(R.string.enter_otp)

        viewModel.isButtonEnabled.observe(
            viewLifecycleOwner,
            OtpObserver(
                this
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

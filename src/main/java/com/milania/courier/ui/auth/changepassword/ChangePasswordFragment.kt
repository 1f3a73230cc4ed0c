/*
 * Shows the change-password screen by inflating a data-bound layout tied to the view lifecycle and
 * setting the activity title. It passes the view model's isButtonEnabled updates to a
 * ChangePasswordObserver that holds this fragment. The lateinit viewModel must be assigned before
 * onCreateView, because binding setup reads it.
 */
package com.milania.courier.ui.auth.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.ChangePasswordBinding as FragmentChangePasswordBinding
import app.report.BaseFragment
import app.auth.changepassword.vm.ChangePasswordViewModel
import changepassword.ui.ChangePasswordObserver
import com.airlift.rider.R

class ChangePasswordFragment : BaseFragment() {
    lateinit var viewModel: ChangePasswordViewModel
    lateinit var binding: FragmentChangePasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false).apply {
            // With viewLifecycleOwner, bound LiveData stops updating the views once the view is
            // destroyed, even if the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ChangePasswordFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().title = getString(R.string.change_my_password)

        viewModel.isButtonEnabled.observe(
            viewLifecycleOwner,
            ChangePasswordObserver(
                this
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

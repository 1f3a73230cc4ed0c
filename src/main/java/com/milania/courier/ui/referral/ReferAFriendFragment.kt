/*
 * Binds the referral view model to the layout and wires the buttons. Copy puts the referral
 * message on the clipboard. Share and invite both send it through a chooser. The reward view opens
 * ReferralHistoryFragment as a child sheet. Loading goes through ReferralLoadingObserver to
 * setLoading, which drives the host activity's dialog. Copy and share return silently until the
 * view model's referral has loaded.
 */
package com.milania.courier.ui.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.ReferAFriendFragmentBinding
import app.referral.CopyReferralTextCallback
import app.referral.ReferralHistoryFragment
import app.referral.ReferralLoadingObserver
import app.referral.ReferralViewModel
import app.report.BaseActivity
import app.report.BaseFragment
import com.airlift.rider.R
import com.milania.courier.util.AppUtils

/**
 * Refer a friend: the rider's referral code and what the referrals earned; the code can be copied
 * or the referral message sent, and a tap on the amount opens the referral history.
 */
class ReferAFriendFragment : BaseFragment() {

    /**
     * Must be assigned before onCreateView, or binding and observing throw.
     */
    lateinit var viewModel: ReferralViewModel

    private lateinit var binding: ReferAFriendFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReferAFriendFragmentBinding.inflate(inflater)
        binding.setReferralInfo(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.loading.observe(viewLifecycleOwner, ReferralLoadingObserver<Boolean>(this))
        // The history sheet shares the view model: while it is open the errors are its own.
        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            if (childFragmentManager.fragments.none { it is ReferralHistoryFragment }) {
                // getContentIfNotHandled marks the event as used, so each error toasts once. While
                // the sheet is open the event is left unread here.
                event.getContentIfNotHandled()?.let { AppUtils.showErrorToast(requireContext(), it) }
            }
        }
        binding.copyButton.setOnClickListener { copyReferralText() }
        binding.shareButton.setOnClickListener { shareReferralText() }
        binding.inviteButton.setOnClickListener { shareReferralText() }
        binding.rewardView.setOnClickListener {
            // Shown through childFragmentManager, which is where the error observer looks for it.
            ReferralHistoryFragment().show(childFragmentManager, null)
        }
        return binding.root
    }

    /**
     * Puts the referral message on the clipboard and says so.
     */
    private fun copyReferralText() {
        // Returns without feedback while the referral has not loaded.
        val referral = viewModel.referral.value ?: return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.refer_a_friend), referral.referralMessage))
        CopyReferralTextCallback(this).invoke(getString(R.string.referral_text_copied))
    }

    private fun shareReferralText() {
        val referral = viewModel.referral.value ?: return
        // A text/plain ACTION_SEND carrying the referral message, offered through a chooser titled
        // with the share string.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, referral.referralMessage)
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }

    fun G(): Context = requireContext()

    companion object {
        /**
         * Shows the activity's loading dialog while the referral loads.
         */
        @JvmStatic fun setLoading(fragment: ReferAFriendFragment, loading: Boolean) =
            (fragment.requireActivity() as BaseActivity).run { if (loading) showLoading() else hideLoading() }
    }
}

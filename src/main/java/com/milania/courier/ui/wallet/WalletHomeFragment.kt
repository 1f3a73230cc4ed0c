/*
 * Hosts either a monthly or a daily wallet child fragment in the flWallet container and marks the
 * active one by swapping the backgrounds and text colours of two tab labels. Both children get the
 * same millis value, taken from the navigation argument's redirection date or, when that is null,
 * the current time. On view creation the redirection screen decides which child starts visible,
 * and the tab clicks switch between them afterwards. The companion exposes the selected millis to
 * outside callers.
 */
package com.milania.courier.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.databinding.ViewIds
import app.databinding2.FragmentWalletHomeBinding
import app.report.BaseFragment
import app.wallet.day.WalletDayFragmentArgs
import app.wallet.home.WalletHomeFragmentArgs
import app.wallet.month.WalletMonthArgs
import alert.model.ListTab
import com.airlift.rider.R
import com.milania.courier.ui.wallet.day.WalletDayFragment
import com.milania.courier.ui.wallet.month.WalletMonthFragment
import java.util.Calendar

class WalletHomeFragment : BaseFragment() {
    private lateinit var binding: FragmentWalletHomeBinding
    private val navArgs by navArgs<WalletHomeFragmentArgs>()
    /**
     * With no redirection date, each call reads the clock again, so every click gets the time of
     * that click.
     */
    private fun selectedMillis(): Long = navArgs.redirection.date ?: Calendar.getInstance().timeInMillis
    /**
     * Uses requireView, so it must only run between onViewCreated and onDestroyView.
     */
    fun showMonthView(millis: Long) {
        requireView().findViewById<TextView>(ViewIds.tvMonthlyView).setBackgroundResource(R.drawable.bg_wallet_view_selected)
        requireView().findViewById<TextView>(ViewIds.tvMonthlyView).setTextColor(ContextCompat.getColor(requireContext(),R.color.colorAccent))
        requireView().findViewById<TextView>(ViewIds.tvDailyView).setBackgroundResource(R.drawable.bg_wallet_view_unselected)
        requireView().findViewById<TextView>(ViewIds.tvDailyView).setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrayText))
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = WalletMonthFragment()
        fragment.arguments = WalletMonthArgs(millis).toBundle()
        // replace removes whatever child the container holds, so at most one wallet child is shown
        // at a time.
        fragmentTransaction.replace(R.id.flWallet, fragment)
        // commit is asynchronous; the child appears on a later frame, not when this method
        // returns.
        fragmentTransaction.commit()
    }

    fun showDayView(millis: Long) {
        requireView().findViewById<TextView>(ViewIds.tvDailyView).setBackgroundResource(R.drawable.bg_wallet_view_selected)
        requireView().findViewById<TextView>(ViewIds.tvDailyView).setTextColor(ContextCompat.getColor(requireContext(),R.color.colorAccent))
        requireView().findViewById<TextView>(ViewIds.tvMonthlyView).setBackgroundResource(R.drawable.bg_wallet_view_unselected)
        requireView().findViewById<TextView>(ViewIds.tvMonthlyView).setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrayText))
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = WalletDayFragment()
        fragment.arguments = WalletDayFragmentArgs(millis).toBundle()
        fragmentTransaction.replace(R.id.flWallet, fragment)
        fragmentTransaction.commit()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only for its root; the tab labels are found later by id through
        // requireView.
        binding = FragmentWalletHomeBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are set before the first child is shown so the tabs respond as soon as the
        // view exists.
        requireView().findViewById<TextView>(ViewIds.tvMonthlyView).setOnClickListener { showMonthView(selectedMillis()) }
        requireView().findViewById<TextView>(ViewIds.tvDailyView).setOnClickListener { showDayView(selectedMillis()) }
        showMonthView(selectedMillis())
        // Read once so the chosen branch and its child fragment share one timestamp.
        val millis = selectedMillis()
        // A redirection whose screen equals ListTab.WALLET's value opens the daily view; any other
        // value opens the monthly one.
        if(navArgs.redirection.screen == ListTab.WALLET.value){
            showDayView(millis)
        } else {
            showMonthView(millis)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // WalletTabClickListener reads the selected millis through this.
        @JvmStatic fun selectedMillisOf(fragment: WalletHomeFragment) = fragment.selectedMillis()
    }
}

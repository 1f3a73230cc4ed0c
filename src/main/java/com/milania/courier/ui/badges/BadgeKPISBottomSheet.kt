/*
 * Shows one badge taken from the navigation arguments in a bottom sheet: its name, image, reward
 * amount and KPI list. onCreateView inflates the binding and onViewCreated then fills it, so the
 * two must run in that order.
 */
package com.milania.courier.ui.badges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.airlift.rider.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.shift.adapter.KpiAdapter
import app.report.badges.BadgeKpisBottomSheetArgs
import com.milania.courier.databinding.FragmentBadgeKpisBinding
import com.milania.courier.util.AppUtils

class BadgeKPISBottomSheet : BottomSheetDialogFragment() {
    /*
        ViewBinding for the bottom sheet
     */
    private lateinit var binding: FragmentBadgeKpisBinding

    /*
        BadgeKPISBottomSheet arguments
     */
    private val viewModel: BadgeKpisBottomSheetArgs by navArgs()

    /**
     * Created with the fragment, so the same adapter is reattached each time the view is
     * recreated.
     */
    private val kpisAdapter = KpiAdapter()

    /*
        Init on call of onViewCreated method
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val badge = viewModel.badge

        binding.rvBadgeKPIS.adapter = kpisAdapter
        // A badge whose kpis is null shows an empty list rather than failing.
        kpisAdapter.kpis = badge.kpis ?: arrayListOf()
        // The whole list is replaced at once, so the adapter is told to redraw every row.
        kpisAdapter.notifyDataSetChanged()

        binding.labelNextBadge.text = badge.name

        AppUtils.loadImage(binding.nextBadgeImage, badge.imageUrl)

        binding.rewardView.setAmount(badge.rewardAmount)
    }
    /*
        Init on call of onCreateView method, initialise view binding
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container, and the root is returned as the sheet's content
        // view.
        binding = FragmentBadgeKpisBinding.inflate(inflater)
        return binding.root
    }

    override fun getTheme(): Int {
        // Applies the bottom-sheet dialog style to this sheet.
        return R.style.BottomSheetDialogTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

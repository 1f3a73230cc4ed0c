/*
 * Sets up a two-page tabbed screen. The binding is inflated in onCreateView, and onViewCreated
 * uses it to link the tab strip to the pager. It then gives the pager an adapter built from a
 * position-to-title map and moves to the tab index passed in the navigation arguments.
 */
package com.milania.courier.ui.alert.updates

import alert.list.adapter.TitlePagerAdapter
import alert.updates.ui.AlertUpdatesArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding2.FragmentAlertsUpdatesBinding
import app.report.BaseFragment
import com.airlift.rider.R

class AlertUpdatesFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView, so any access before that view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAlertsUpdatesBinding

    private val args: AlertUpdatesArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAlertsUpdatesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The tab strip is linked before the pager has an adapter, so its tabs are built from the
        // adapter assigned a few lines below.
        binding.tabs.setupWithViewPager(binding.pager)

        // Keys are page positions: 0 gets the alerts title and 1 the updates title.
        // childFragmentManager ties the pages to this fragment's lifecycle.
        val pagerAdapter = TitlePagerAdapter(
            hashMapOf(0 to getString(R.string.alerts), 1 to getString(R.string.updates)),
            childFragmentManager
        )
        binding.pager.adapter = pagerAdapter

        //set initial tab or current tab
        binding.pager.setCurrentItem(args.tab, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

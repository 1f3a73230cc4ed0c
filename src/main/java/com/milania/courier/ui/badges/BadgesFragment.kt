package com.milania.courier.ui.badges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.shift.adapter.BadgeAdapter
import app.shift.adapter.KpiAdapter
import com.milania.courier.data.source.remote.response.Badge
import com.milania.courier.databinding.FragmentBadgesBinding
import app.report.BaseFragment
import app.report.BaseActivity
import app.report.badges.BadgeClickNavigator
import app.report.badges.BadgesDataObserver
import app.report.badges.BadgesErrorObserver
import app.report.badges.BadgesLoadingObserver
import app.report.badges.BadgesViewModel
import javax.inject.Inject

/*
    Badges Fragment to show the badges and the KPIs for the next badge.
 */
class BadgesFragment : BaseFragment() {
    /*
        BaagesViewModel for getting badges data
     */
    @Inject
    lateinit var viewModel: BadgesViewModel

    /*
        The BadgesAdapter for populating badges list
     */
    lateinit var badgesAdapter: BadgeAdapter

    /*
        The KPISAdapter for populating KPIS for the next badge
     */
    lateinit var kpisAdapter: KpiAdapter

    /*
        ViewBinding for the fragment
     */
    private lateinit var binding: FragmentBadgesBinding

    /*
        Init on call of onViewCreated method
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and do
        // not leak the old view.
        viewModel.errorMessage.observe(viewLifecycleOwner, BadgesErrorObserver(this))
        viewModel.loading.observe(viewLifecycleOwner, BadgesLoadingObserver(this))
        // Both adapters are attached before badge data is observed, so the first delivered value
        // has adapters ready to fill.
        badgesAdapter = BadgeAdapter(BadgeClickNavigator(this) as (Badge) -> Unit)
        kpisAdapter = KpiAdapter()
        binding.rvBadges.adapter = badgesAdapter
        binding.rvNextBadgeKPIS.adapter = kpisAdapter
        viewModel.badgeResponse.observe(viewLifecycleOwner, BadgesDataObserver(this))
    }

    /*
       Init on call of onCreateView method, initialise view binding
    */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the view model and lifecycle owner, so layout expressions can read
        // LiveData and update with the view.
        binding = FragmentBadgesBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Shows the activity's loading dialog while the badges load.
         */
        @JvmStatic fun setLoading(fragment: BadgesFragment, loading: Boolean) =
            (fragment.requireActivity() as BaseActivity).run { if (loading) showLoading() else hideLoading() }
    }
}

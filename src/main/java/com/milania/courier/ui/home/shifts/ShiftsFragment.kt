/*
 * Shows today's shifts and lets the courier open shift creation or start a shift. onResume asks
 * HomeViewModel to fetch shifts. The four LiveData streams registered in onViewCreated feed
 * observer objects that each hold this fragment and drive the notification sound, error toasts,
 * the loading state and the list. The companion's static helpers give those observers and the
 * adapter's status action access to the binding, the loading display, shift creation and a
 * location request. homeViewModel and sharedPreferencesManager must be assigned before
 * onViewCreated and onResume read them.
 */
package com.milania.courier.ui.home.shifts

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.audio.IntCallback
import app.audio.SharedPreferencesManager
import app.databinding2.FragmentShiftsBinding
import app.home.shift.HomeViewModel
import app.home.shifts.NotificationSoundObserver
import app.home.shifts.ShiftLocationHandler
import app.home.shifts.ShiftStatusUpdateAction
import app.home.shifts.ShiftsToastObserver
import app.home.shifts.ShiftsToggleObserver
import app.home.shifts.TodayShiftsObserver
import app.report.BaseActivity
import app.report.BaseFragment
import app.shift.adapter.TodayShiftAdapter
import com.milania.courier.data.ShiftModel
import com.milania.courier.data.source.remote.response.SettingsResponse
import com.milania.courier.ui.shift.CreateShiftActivity
import java.text.SimpleDateFormat
import java.util.Locale

class ShiftsFragment : BaseFragment() {

   lateinit var homeViewModel: HomeViewModel
    lateinit var binding: FragmentShiftsBinding

    lateinit var todayShiftAdapter: TodayShiftAdapter

    lateinit var intCallback : IntCallback

    lateinit var sharedPreferencesManager: SharedPreferencesManager


    /**
     * Refetches on every resume, so coming back from CreateShiftActivity refreshes the list
     * through the shifts observer.
     */
    override fun onResume() {
        super.onResume()
        homeViewModel.fetchShifts()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentShiftsBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // LiveData only calls them once the view is started, and by then todayShiftAdapter below
        // is already set.
        homeViewModel.soundResource.observe(viewLifecycleOwner, NotificationSoundObserver(this))
        homeViewModel.errorMessage.observe(viewLifecycleOwner, ShiftsToastObserver(this))
        homeViewModel.badgeLoading.observe(viewLifecycleOwner, ShiftsToggleObserver(this))
        homeViewModel.shifts.observe(viewLifecycleOwner, TodayShiftsObserver(this))



        // Settings may be absent; the device clock, formatted as yyyy-MM-dd, then supplies the
        // date.
        val sai : SettingsResponse? = sharedPreferencesManager.settings
        val currentDate : String = sai?.currentDate ?: SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(
            System.currentTimeMillis()
        )
        // currentDate must match yyyy-MM-dd or parse throws ParseException. The header shows the
        // day, the full English month name and the year, so month 03 and day 05 read as "05 March"
        // followed by the year.
        binding.shiftDateView.text = SimpleDateFormat("dd MMMM yyyy", Locale.US).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(currentDate))

        // The status action holds this fragment, so row actions can reach the companion helpers
        // below.
        todayShiftAdapter = TodayShiftAdapter(requireContext(), ShiftStatusUpdateAction(this))
        binding.shiftsList.adapter = todayShiftAdapter


        // Both buttons open the same creation screen.
        binding.pickShiftsButton.setOnClickListener { startCreateShift(this) }
        binding.createShiftButton.setOnClickListener { startCreateShift(this) }
    }


    /**
     * Requires the host activity to be a BaseActivity; any other host raises ClassCastException.
     */
    fun setLoading(loading: Boolean) {
        (requireActivity() as BaseActivity).run { if (loading) showLoading() else hideLoading() }
    }

    companion object {

    @JvmStatic
    fun getBinding(shiftsFragment: ShiftsFragment) = shiftsFragment.binding

    @JvmStatic
    fun startCreateShift(shiftsFragment: ShiftsFragment) {
        shiftsFragment.startActivity(
            Intent(
                shiftsFragment.requireContext(),
                CreateShiftActivity::class.java
            )
        )
    }

    @JvmStatic
    fun applyLoadingState(shiftsFragment: ShiftsFragment, loading: Boolean) {
        shiftsFragment.setLoading(loading)
    }

    /**
     * Does nothing unless both fine and coarse location are already granted, and it never asks for
     * them. When both are granted, the view model's location request reports to a
     * ShiftLocationHandler that carries the shift and id.
     */
    @JvmStatic
    fun startShiftIfLocationGranted(shiftsFragment: ShiftsFragment, shift: ShiftModel, id: String) {
        if (ContextCompat.checkSelfPermission(shiftsFragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(shiftsFragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            shiftsFragment.homeViewModel.requestLocation(ShiftLocationHandler(shiftsFragment, shift, id))
        }
    }
    }

}

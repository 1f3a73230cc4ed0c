/*
 * Shows the options drawer: a header filled from saved profile data and device settings, plus a
 * menu whose click and selection handling lives in separate listener classes. It also observes the
 * home view model for error messages, badge loading, user status and badge data. Those listeners
 * and observers receive this fragment and call back into it through the companion's static
 * forwarders for actions such as going away, logging out, opening badges or choosing a language.
 * homeViewModel is lateinit and must be set before onViewCreated, because the observers and the
 * badge fetch use it straight away.
 */
package com.milania.courier.ui.home.options

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airlift.rider.R
import com.milania.courier.App
import com.milania.courier.util.AppUtils
import com.milania.courier.data.PushLocation
import com.milania.courier.data.StatusTransitionReason
import com.milania.courier.data.UserStatus
import app.databinding2.OptionsBinding as FragmentOptionsBinding
import com.milania.courier.location.AppLocationService
import app.report.BaseActivity
import app.report.BaseFragment
import com.milania.courier.ui.LoginActivity
import com.milania.courier.ui.badges.BadgesActivity
import com.milania.courier.ui.breaktimer.BreakTimerForegroundService
import app.home.options.*
import app.home.shift.HomeViewModel
import app.language.LanguageFragment
import com.milania.courier.ui.orders.eta.EtaForegroundService
import app.audio.LocationHelper
import java.util.Calendar
import java.util.Locale

class OptionsFragment : BaseFragment() {

    /**
     * Set in onCreateView and read from onViewCreated onward.
     */
    private lateinit var binding: FragmentOptionsBinding
    lateinit var homeViewModel: HomeViewModel
    /**
     * This and badgeLabel are assigned from the nav header in onViewCreated, so they are usable
     * only after it has run.
     */
    lateinit var riderBadge: ImageView
    lateinit var badgeLabel: TextView

    @JvmField var permissionGranted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passing false for attachToParent leaves adding the root to the container to the fragment
        // manager.
        binding = FragmentOptionsBinding.inflate(inflater, container, false)

        return binding.root
    }

    @SuppressLint("HardwareIds")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val navigationView = binding.navigationView
        // The header is inflated in code, so its views are found on headerView rather than through
        // the binding.
        val headerView = navigationView.inflateHeaderView(R.layout.nav_header_status)

        val name: TextView = headerView.findViewById(R.id.tvName)

        val firstName = requireContext()
            .getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE).getString(
                "first_name", ""
            ) + ""
        val lastName = requireContext()
            .getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE).getString(
                "last_name", ""
            ) + ""

        // Each name part is capitalised with Locale.US, so "ana" and "lee" become "Ana" and "Lee",
        // and then both are put into the hypen_separated_text format.
        name.text = getString(R.string.hypen_separated_text, firstName.capitalize(Locale.US), lastName.capitalize(Locale.US))
        val numbertv: TextView = headerView.findViewById(R.id.tvNumber)

        numbertv.text = requireContext()
            .getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE).getString(
                "phone", ""
            ) + ""

        val tvriderid: TextView = headerView.findViewById(R.id.tvRiderId)
        tvriderid.text = getString(R.string.rider_id_text, AppUtils.getRiderId(requireContext()).toString())

        val tvstatus: TextView = headerView.findViewById(R.id.tvStatus)
        riderBadge = headerView.findViewById(R.id.badgeImage)
        badgeLabel = headerView.findViewById(R.id.tvBadgeName)
        // The status enum's value is capitalised the same way as the name, so "online" shows as
        // "Online".
        tvstatus.text = AppUtils.getUserStatus(requireContext()).value.capitalize(Locale.US)
        riderBadge.setOnClickListener(ChangeStatusClickListener(this))

        navigationView.setNavigationItemSelectedListener(NavigationItemListener(this))

        val versionTextView: TextView = navigationView.findViewById(R.id.tvVersion)
        // The version name and code are fixed literals passed into the version_string format.
        versionTextView.text = getString(R.string.version_string, "1.9.8", 94)

        headerView.findViewById<TextView>(R.id.tvChangePassword).setOnClickListener(
            AuthClickListener(
                this
            )
        )

        // Starts empty so that, when the lookup throws, the isNotEmpty check below leaves
        // tvDeviceId untouched.
        var deviceId = ""
        try {
            deviceId = Settings.Secure.getString(
                requireContext().contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (ex: Exception) {
            // The device id is optional; leave it hidden when unavailable
        }
        if (deviceId.isNotEmpty()) {
            headerView.findViewById<TextView>(R.id.tvDeviceId).text =
                getString(R.string.device_id, deviceId)
        }

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment instance lives on.
        homeViewModel.errorMessage.observe(viewLifecycleOwner, ToastMessageObserver(this))
        homeViewModel.badgeLoading.observe(viewLifecycleOwner, ToggleObserver(this))
        homeViewModel.userStatus.observe(viewLifecycleOwner, AwayStatusObserver(this))
        homeViewModel.userStatusResponse.observe(viewLifecycleOwner, RiderBadgeObserver(this))
        homeViewModel.fetchUserBadgeStatus()
    }

    fun hasLocationPermission(): Boolean {
        // Both fine and coarse location must be granted, so either one alone returns false.
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    fun setAwayStatus() {
        // Without permission nothing happens, not even a toast.
        if (hasLocationPermission()) {
            val location = homeViewModel.locationUseCase.getLastKnownGpsLocation()
            // A zero coordinate means no usable fix yet
            if (location != null && location.latitude != 0.0 && location.longitude != 0.0) {
                // The mock flag travels with the coordinates, so the status update carries whether
                // the fix came from a mock provider.
                val pushLocation = PushLocation(
                    location.latitude,
                    location.longitude,
                    location.bearing,
                    LocationHelper.isMockLocation(location, requireContext())
                )
                homeViewModel.updateRiderStatus(UserStatus.AWAY, pushLocation, StatusTransitionReason.MANUAL)
            } else {
                // Covers both a null location and any zero coordinate; for example, latitude 0.0
                // with longitude 12.5 still lands here.
                App.showToast(getString(R.string.location_enable_message))
            }
        }
    }

    fun logout() {
        // The event is logged before user data is cleared. Then deposits are cleared and the ETA,
        // location and break-timer services are stopped before the login screen opens.
        analytics.logEvent("USER_LOGGED_OUT", null)
        AppUtils.clearUserData(requireContext())
        homeViewModel.depositUseCase.clearDeposits()
        EtaForegroundService.stopService(requireContext())
        AppLocationService.stopService(requireContext())
        BreakTimerForegroundService.stopService(requireContext())
        startActivity(Intent(requireActivity(), LoginActivity::class.java))
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, so going back does not return to the signed-in screens.
        requireActivity().finishAffinity()
    }

    fun openBadges() {
        startActivity(Intent(requireContext(), BadgesActivity::class.java))
    }

    fun showLanguageDialog() {
        // Shown in childFragmentManager, so the dialog is tied to this fragment rather than the
        // host activity.
        LanguageFragment().show(childFragmentManager, null)
    }

    fun showLogoutPrompt() {
        AppUtils.showConfirmationDialog(
            requireContext(),
            getString(R.string.confirm_text),
            getString(R.string.logout_prompt),
            AwayToggleAction(this)
        )
    }

    fun getCurrentTime(): Long {
        // This is current wall-clock time in milliseconds since the epoch, the same quantity
        // System.currentTimeMillis gives.
        return Calendar.getInstance().timeInMillis
    }

    companion object {
        // The helpers in app.home.options call the fragment through these.
        @JvmStatic fun logout(fragment: OptionsFragment) = fragment.logout()
        @JvmStatic fun openBadges(fragment: OptionsFragment) = fragment.openBadges()
        @JvmStatic fun setAwayStatus(fragment: OptionsFragment) = fragment.setAwayStatus()
        @JvmStatic fun showLogoutConfirm(fragment: OptionsFragment) = fragment.showLogoutPrompt()
        @JvmStatic fun showDialog(fragment: OptionsFragment) = fragment.showLanguageDialog()
        @JvmStatic fun getCurrentTimeMillis(fragment: OptionsFragment) = fragment.getCurrentTime()

        /**
         * The badge status is loading while true.
         */
        @JvmStatic fun setLocationEnabled(fragment: OptionsFragment, loading: Boolean) =
            (fragment.requireActivity() as BaseActivity).run { if (loading) showLoading() else hideLoading() }
    }
}

/*
 * Runs the rider's home screen, which shows a map with the rider's pin and the warehouse zone and
 * has buttons that move the rider between away, returning and at-warehouse states. HomeViewModel
 * LiveData is observed through helper objects from app.home.shift, which call back into the
 * fragment through the companion's static functions. A location fix goes through
 * dispatchStatusChange to updateRiderStatus. A reported status goes through applyStatus, which
 * stores it and changes the buttons, services and screens. homeViewModel, sharedPreferencesManager
 * and orderEtaManager are lateinit and must be assigned before onViewCreated, onLocationUpdate or
 * applyStatus run.
 */
package com.milania.courier.ui.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airlift.rider.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.milania.courier.App
import com.milania.courier.data.PushLocation
import com.milania.courier.data.StatusTransitionReason
import com.milania.courier.data.UserStatus
import app.databinding2.HomeFragmentBinding as FragementHomeBinding
import com.milania.courier.location.AppLocationService
import app.report.BaseActivity
import app.report.BaseFragment
import com.milania.courier.ui.breaktimer.BreakTimerForegroundService
import app.breaktimer.BreakTimerUiState
import app.deposit.DepositNotificationType
import app.deposit.PendingDepositsDialog
import app.deposit.notification.DepositNotificationFragment
import com.milania.courier.ui.home.deposit.DepositPopupReceiver
import app.home.shifts.ShiftNotificationDialog
import app.ui.alert.updates.UpdatesViewModel
import app.ui.location.LocationDialog
import app.ui.eta.EtaServiceLauncher
import com.milania.courier.ui.shift.CreateShiftActivity
import com.milania.courier.ui.trip.TripActivity
import com.milania.courier.util.AppUtils
import app.audio.LocationHelper
import app.audio.PermissionHelper as LocationPermissionHelper
import app.audio.PermissionHelper
import app.audio.SharedPreferencesManager
import app.home.shift.*

class HomeFragment : BaseFragment() {
    lateinit var homeViewModel: HomeViewModel
    // Stays null until the map is ready, and every map call uses ?., so a fix that comes earlier
    // draws nothing.
    var googleMap: GoogleMap? = null
    lateinit var binding: FragementHomeBinding
    // Holds the last fix that refreshWithLocation accepted; @JvmField exposes it as a plain field
    // to Java callers.
    @JvmField var lastPushLocation: PushLocation? = null
    // Selects the transition in dispatchStatusChange; with the initial STATUS_AWAY, a first
    // dispatch marks the rider away manually.
    var currentStatus: HomeStatus = HomeStatus.STATUS_AWAY
    lateinit var locationPermissionHelper: LocationPermissionHelper
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    lateinit var markerHelper: UpdatesViewModel
    lateinit var orderEtaManager: EtaServiceLauncher
    // Both dialogs are nullable and dismissed in onPause with ?., so an unset dialog is skipped.
    @JvmField var confirmDialog: ShiftNotificationDialog? = null
    @JvmField var statusDialog: PendingDepositsDialog? = null
    // True only between onAttach and onDetach; the entry points that check it return early rather
    // than let requireActivity throw IllegalStateException.
    private var isAttached = false
    // Set by markAway and cleared by applyStatus, so pending deposits are fetched once per manual
    // away request.
    private var manualAwayPending: Boolean = false
    // Time of the last mock fix; the initial 0 lets the first mock fix with a nonzero time open
    // the mock apps screen.
    private var mockFixTime = 0L
    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
    }

    override fun onDetach() {
        super.onDetach()
        isAttached = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = FragementHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The MapView gets the restored bundle, which may be null.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(MapReadyCallback(this))

        // Observers bound to viewLifecycleOwner stop at onDestroyView, so no callback reaches a
        // destroyed binding.
        homeViewModel.locationUseCase.locationLiveData.observe(viewLifecycleOwner, LocationObserver(this))

        homeViewModel.settingsLoading.observe(viewLifecycleOwner, PollingObserver(this))

        binding.away.setOnClickListener(AwayClickListener(this))
        binding.atWarehouse.setOnClickListener(WarehouseClickListener(this))
        binding.btnReturning.setOnClickListener(ReturnToWarehouseClickListener(this))
        // The challenges button opens the Challenges tab, as its bottom-navigation item does.
        binding.fabChallenges.setOnClickListener { (requireActivity() as HomeActivity).navController.navigate(R.id.nav_challenges) }

        homeViewModel.userStatus.observe(viewLifecycleOwner, UserStatusObserver(this))
        homeViewModel.updateUserStatus.observe(viewLifecycleOwner, OnlineStateObserver(this))
        homeViewModel.isAfterDeadline.observe(viewLifecycleOwner, AtWarehouseEnabledObserver(this))
        // loadHomeData also calls fetchBreakTimes from onResume, so on first display break times
        // are fetched twice.
        homeViewModel.fetchBreakTimes()
        binding.timerView.setOnTimerFinished(RefreshHomeLambda(this))
        homeViewModel.breakTimerEvent.observe(viewLifecycleOwner, BreakTimerObserver(this))
        homeViewModel.breakTimes.observe(viewLifecycleOwner, BreakTimerStartObserver(this))
        homeViewModel.navigationEvent.observe(viewLifecycleOwner, OrderEtaObserver(this))

        homeViewModel.pendingDeposits.observe(viewLifecycleOwner, PendingDepositsObserver(this))

        homeViewModel.depositResult.observe(
            viewLifecycleOwner,
            FunctionObserver(DepositPopupReference(this))
        )


        homeViewModel.soundResource.observe(
            viewLifecycleOwner,
            NotificationSoundObserver(
                this
            )
        )
        homeViewModel.shifts.observe(viewLifecycleOwner, ShiftsObserver(this))
        homeViewModel.errorMessage.observe(viewLifecycleOwner, ToastMessageObserver(this))
        homeViewModel.isLoading.observe(viewLifecycleOwner, LoadingObserver(this))
    }

    // Built when the fragment is constructed, so the receiver and its listener exist before
    // onResume registers them; the listener forwards each received type to showDepositPopup.
    private val depositPopupReceiver = DepositPopupReceiver().apply {
        listener = ::showDepositPopup
    }

    override fun onPause() {
        super.onPause()
        // MapView lifecycle calls are forwarded by hand here and in onResume, onStart, onStop and
        // onDestroyView, as MapView requires.
        binding.mapView.onPause()
        statusDialog?.dismiss()
        confirmDialog?.dismiss()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(depositPopupReceiver)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Every resume refreshes settings, shifts, status, deposits and break times, so returning
        // from TripActivity or CreateShiftActivity reloads the screen.
        loadHomeData()
        val filter = IntentFilter(DEPOSIT_ACTION)
        // DEPOSIT_ACTION is sent locally, so the receiver is registered locally too.
        // Registering here rather than in onCreate keeps the receiver matched one-to-one with the
        // unregister in onPause.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            depositPopupReceiver,
            filter
        )
        // Called after registration, so any DEPOSIT_ACTION broadcast that follows can reach
        // depositPopupReceiver.
        homeViewModel.checkDepositStatus()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroyView() {
        // The map is destroyed before super.onDestroyView, while binding still refers to this
        // view.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    // Starts the location chain: permission, then location settings, then a fresh fix, then
    // dispatchStatusChange.
    fun requestLocationPermission() {
        if (!isAttached) return

        if (!hasLocationPermission()) {
            // The explanatory dialog comes before the system prompt; request code 122 routes the
            // answer to onRequestPermissionsResult.
            LocationDialog(requireActivity()).showWithOkayAction {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSION_REQUEST_CODE
                )
            }
        } else {
            ensureGpsEnabled()
        }
    }

    fun ensureGpsEnabled() {
        // The callback runs once LocationHelper reports the location settings are satisfied, and
        // it requests a fix only while permission still holds.
        LocationHelper.requestLocationSettings(requireActivity()) { requestCurrentLocation() }
    }

    private fun requestCurrentLocation() {
        if (hasLocationPermission()) {
            // The fix is not passed in; refreshWithLocation reads the last known GPS location
            // after the request completes.
            homeViewModel.requestLocation { refreshWithLocation() }
        }
    }

    private fun refreshWithLocation() {
        if (!hasLocationPermission()) return
        val last: Location? = homeViewModel.locationUseCase.getLastKnownGpsLocation()
        // A coordinate of exactly 0.0 counts as no fix, so (0.0, 31.2) is rejected just like null
        // and only a toast is shown.
        if (last == null || last.latitude == 0.0 || last.longitude == 0.0) {
            App.showToast("Please enable location and try again.")
            return
        }
        // The mock flag is computed here and carried in PushLocation, so the status update reports
        // whether the fix was mocked.
        val pushLocation = PushLocation(
            last.latitude, last.longitude, last.bearing,
            LocationHelper.isMockLocation(last, requireActivity())
        )
        lastPushLocation = pushLocation
        dispatchStatusChange(pushLocation)
    }

    private fun hasLocationPermission(): Boolean {
        // Both fine and coarse permission must be granted for this to return true.
        return (ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
    }

    fun loadHomeData() {
        homeViewModel.fetchSettings()
        homeViewModel.fetchShifts()
        homeViewModel.pollLocationStatus()
        homeViewModel.checkDepositDeadline()
        homeViewModel.fetchUserStatus()
        homeViewModel.fetchBreakTimes()
    }

    fun openCreateShift() {
        startActivity(Intent(requireActivity(), CreateShiftActivity::class.java))
    }

    fun startLocationService() {
        AppLocationService.start(requireActivity())
    }

    fun stopLocationService() {
        AppLocationService.stop(requireActivity())
    }


    // A real fix redraws the whole map, while a mock fix only warns the rider and may open the
    // mock apps screen.
    fun onLocationUpdate(location: Location) {
        if (!isAttached) return
        val context = requireActivity()
        if (!LocationHelper.isMockLocation(location, context)) {

            // Clearing first means each fix leaves exactly one rider pin, one warehouse pin and
            // one zone circle.
            googleMap?.clear()
            val currentLocation = LatLng(location.latitude, location.longitude)
            googleMap?.addMarker(
                MarkerOptions()
                    .position(currentLocation)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.rider_pin))
            )
            val location1 = sharedPreferencesManager.getSettings()?.warehouseLocation
            if (location1 != null) {
                val loc1 = location1.toLatLng()
                googleMap?.addMarker(
                    MarkerOptions()
                        .position(loc1)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_warehouse_pin))
                )

                // CircleOptions radius is in meters, so a missing setting draws a 50 m zone around
                // the warehouse.
                val radius = sharedPreferencesManager.getSettings()?.warehouseRadius ?: 50.0
                googleMap?.addCircle(
                    CircleOptions()
                        .center(loc1)
                        .radius(radius)
                        .strokeColor(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
                        .strokeWidth(2f)
                        .fillColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.colorAccent30
                            )
                        )
                )

            }
            // Zoom 19 keeps the camera close on the rider, whether or not the warehouse is in
            // view.
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    currentLocation,
                    19f
                )
            )
        } else {
            AppUtils.showToast(
                requireActivity(), getString(R.string.err_off_fake_location)
            )
            // One fix comes both as the last known location and as the first update: the mock apps
            // screen opens once for it.
            if (location.time != mockFixTime) startActivity(Intent(requireActivity(), com.milania.courier.ui.mock.location.MockAppsActivity::class.java))
            // Updated on every mock fix, so a repeated fix with the same time opens the screen
            // only once.
            mockFixTime = location.time
        }
    }

    fun markAway(location: PushLocation, reason: StatusTransitionReason) {
        // MANUAL sets the flag; ETA_BUFFER_EXCEEDED clears it, so an automatic away does not
        // trigger the deposit fetch.
        manualAwayPending = reason == StatusTransitionReason.MANUAL
        homeViewModel.updateRiderStatus(
            UserStatus.AWAY,
            location,
            reason
        )
    }

    // Stores the status first and then branches on the value read back from AppUtils. AWAY and
    // INACTIVE share one branch, and statuses with no branch are stored but leave the screen as it
    // is.
    fun applyStatus(status: UserStatus) {
        AppUtils.setUserStatus(requireActivity(), status)
        // Polling restarts on each applied status, before the branch for that status runs.
        homeViewModel.pollLocationStatus()

        when (AppUtils.getUserStatus(requireActivity())) {
            UserStatus.AWAY, UserStatus.INACTIVE -> {
                analytics().logEvent("USER_MARKED_AWAY", null)
                binding.away.isEnabled = true
                onMarkedAway()
                // INACTIVE is stored again as AWAY, so later getUserStatus calls read AWAY.
                AppUtils.setUserStatus(requireActivity(), UserStatus.AWAY)
                // Only the at-warehouse button stays visible while away; RETURNING instead shows
                // the away and returning buttons.
                binding.away.visibility = View.GONE
                binding.atWarehouse.visibility = View.VISIBLE
                binding.btnReturning.visibility = View.GONE
                AppUtils.setMapInteractive(binding.mapView, true)
                orderEtaManager.startService()
                // Today's pending deposits are shown only after a manual AWAY transition. The flag
                // is reset so a later AWAY update with no manual request does not repeat the
                // check.
                if (manualAwayPending) {
                    homeViewModel.fetchPendingDeposits()
                    manualAwayPending = false
                }
            }

            UserStatus.RETURNING -> {
                // While returning, the view model checks the return ETA before the buttons change.
                homeViewModel.checkReturnEta()

                analytics().logEvent("USER_RETURNING", null)
                binding.away.visibility = View.VISIBLE
                binding.atWarehouse.visibility = View.GONE
                binding.btnReturning.visibility = View.VISIBLE
                AppUtils.setMapInteractive(binding.mapView, true)
            }

            UserStatus.AT_WAREHOUSE -> {
                // Reaching the warehouse stops the break timer, restarts the ETA and location
                // services, and opens TripActivity.
                stopBreakTimer()
                AppUtils.setUserStatus(requireActivity(), UserStatus.AT_WAREHOUSE)
                orderEtaManager.startService()
                AppLocationService.start(requireActivity())
                onStatusApplied()
            }

            // A break that starts or finishes also hides the timer and opens TripActivity, but
            // starts neither service.
            UserStatus.BREAK_STARTED, UserStatus.BREAK_FINISHED -> {
                stopBreakTimer()
                onStatusApplied()
            }

            else -> {
            }
        }
    }

    /**
     * Away is the rider's break: its timer comes with the home data (loadHomeData).
     */
    fun onMarkedAway() {
    }

    /**
     * At the warehouse the rider waits for a ride on the trip screen.
     */
    fun onStatusApplied() {
        startActivity(Intent(requireActivity(), TripActivity::class.java))
    }

    /**
     * The away button waits while a status change is in flight; applyStatus enables it again.
     */
    fun onOnlineStateChanged(updating: Boolean) {
        binding.away.isEnabled = !updating
    }

    fun setLoading(loading: Boolean) {
        (requireActivity() as BaseActivity).run { if (loading) showLoading() else hideLoading() }
    }

    fun sendCurrentLocation() {
        // Unlike requestCurrentLocation, this does not check permission first and hands the fix to
        // LocationUpdateHandler, not refreshWithLocation.
        homeViewModel.requestLocation(LocationUpdateHandler(this))
    }

    private fun stopBreakTimer() {
        // Removes the timer's channel only if one exists, then hides the timer both in state and
        // on screen.
        homeViewModel.breakTimerChannel?.let { channel ->
            homeViewModel.breakTimerUseCase.removeChannel(channel)
        }
        // Setting value directly needs the main thread, which lifecycle callbacks and LiveData
        // observers run on.
        homeViewModel.breakTimerEvent.value = BreakTimerUiState.Hidden
        AppUtils.hide(binding.timerView)
        // After hiding the timer on screen, this calls BreakTimerForegroundService.start.
        BreakTimerForegroundService.start(requireActivity())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                // Only the fine permission result is checked; a denial does nothing, so the rider
                // must tap again to retry.
                if (PermissionHelper.isPermissionGranted(
                        permissions,
                        grantResults,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    ensureGpsEnabled()
                }
            }
        }
    }

    fun dispatchStatusChange(location: PushLocation) {
        // Each on-screen state maps to one transition. STATUS_AWAY goes to AWAY with reason
        // MANUAL, RETURNING and STATUS_AT_WAREHOUSE go to AT_WAREHOUSE with reason MANUAL.
        when (currentStatus) {
            HomeStatus.STATUS_AWAY -> markAway(location, StatusTransitionReason.MANUAL)
            // A buffer-exceeded state also goes to AWAY but with reason ETA_BUFFER_EXCEEDED, so
            // markAway leaves manualAwayPending false.
            HomeStatus.STATUS_BUFFER_TIME_EXCEED -> markAway(location, StatusTransitionReason.ETA_BUFFER_EXCEEDED)
            HomeStatus.RETURNING -> homeViewModel.updateRiderStatus(
                UserStatus.AT_WAREHOUSE,
                location,
                StatusTransitionReason.MANUAL
            )

            HomeStatus.STATUS_AT_WAREHOUSE -> homeViewModel.updateRiderStatus(
                UserStatus.AT_WAREHOUSE,
                location,
                StatusTransitionReason.MANUAL
            )
        }
    }

    // Result of the GPS settings request: RESULT_OK runs ensureGpsEnabled again, RESULT_CANCELED
    // shows a toast, and other codes are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            GPS_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    ensureGpsEnabled()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    App.showToast("Please enable the GPS in your phone")
                }
            }
        }
    }

    companion object {
        // The helpers in app.home.shift call the fragment through these.
        @JvmStatic fun onLocationUpdate(fragment: HomeFragment, location: Location) = fragment.onLocationUpdate(location)
        @JvmStatic fun startLocationService(fragment: HomeFragment) = fragment.startLocationService()
        @JvmStatic fun stopLocationService(fragment: HomeFragment) = fragment.stopLocationService()
        @JvmStatic fun showDepositPopup(fragment: HomeFragment, type: DepositNotificationType) = fragment.showDepositPopup(type)
        @JvmStatic fun openCreateShift(fragment: HomeFragment) = fragment.openCreateShift()
        @JvmStatic fun onUserStatusChanged(fragment: HomeFragment, status: UserStatus) = fragment.applyStatus(status)
        @JvmStatic fun onOnlineStateChanged(fragment: HomeFragment, updating: Boolean) = fragment.onOnlineStateChanged(updating)
        @JvmStatic fun sendCurrentLocation(fragment: HomeFragment) = fragment.sendCurrentLocation()

        /**
         * The intent action that depositPopupReceiver listens for.
         */
        private const val DEPOSIT_ACTION = "DEPOSIT_NOTIFICATION_TYPE"
        /**
         * The two request codes differ, so permission and GPS results cannot be confused with each
         * other.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 122
        private const val GPS_REQUEST_CODE = 123
    }

    private fun showDepositPopup(type: DepositNotificationType) {
        // The type is passed as a Serializable under NOTIFICATION_TYPE, and the dialog is tagged
        // with its class's simple name on the parent fragment manager.
        val args = Bundle().apply { putSerializable("NOTIFICATION_TYPE", type) }
        val dlg = DepositNotificationFragment().apply { arguments = args }
        dlg.show(parentFragmentManager, DepositNotificationFragment::class.simpleName)
    }
 }

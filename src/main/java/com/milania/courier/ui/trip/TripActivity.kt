package com.milania.courier.ui.trip

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airlift.rider.R
import com.milania.courier.data.StatusTransitionReason
import com.milania.courier.data.Trip
import com.milania.courier.data.TripStatus
import com.milania.courier.data.UserStatus
import com.milania.courier.data.source.remote.response.SettingsResponse
import com.milania.courier.location.AppLocationService
import app.report.BaseActivity
import com.milania.courier.ui.breaktimer.BreakTimerForegroundService
import app.home.state.TabType
import com.milania.courier.ui.orders.OrderListActivity
import app.ui.eta.EtaServiceLauncher
import com.milania.courier.util.AppUtils
import app.audio.IntCallback
import app.trip.AwayClickListener
import app.trip.RejectClickListener
import com.milania.courier.util.hide
import com.milania.courier.util.show
import com.milania.courier.util.showToast
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_trip.*
import ui.trip.state.RideState

class TripActivity : BaseActivity() {
    @Inject
    lateinit var viewModel: TripViewModel

    @Inject
    lateinit var notificationSoundPlayer: IntCallback

    @Inject
    lateinit var orderEtaManager: EtaServiceLauncher

    var confirmDialog: Dialog? = null

    /**
     * New ride broadcast receiver.
     */
    private val newRideReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshTripState()
        }
    }

    /**
     * The running countdown timers, kept so that they can all be cancelled at once.
     */
    private val countdownTimers: MutableList<CountDownTimer> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip)
        setTitle(getString(R.string.title_activity_trips))

        //reset disableWarehouseTimestamp
        viewModel.sharedPreferencesManager.disableWarehouseTimestamp = 0

        //register the new ride broadcast receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(newRideReceiver, IntentFilter("ACTION_NEW_RIDE"))
        refresh.setOnRefreshListener {
            refreshTripState()
        }
        away.setOnClickListener(AwayClickListener(this))

        //mark the rider away once the distance to the warehouse is reported
        viewModel.distanceToWarehouse().observe(this, Observer { distance: Float? ->
            distance?.let { markAwayFromWarehouse(it) }
        })
        viewModel.rideState.observe(this, Observer { state: RideState ->
            when (state) {
                is RideState.RideAvailable -> showTrip(state.data)
                is RideState.EmptyRide -> showNoTrip(state.error)
                is RideState.RideAccepted -> openOrderList()
                is RideState.RideRejected -> refreshTripState()
                else -> Unit
            }
        })
        viewModel.toastLiveData.observe(this, Observer { message: String -> showNoTrip(message) })
        // The location service runs only while the view model asks for polling.
        viewModel.locationPolling.observe(this, Observer { polling: Boolean ->
            if (polling) startLocationService() else stopLocationService()
        })
        viewModel.loadingLiveData.observe(this, Observer { loading: Boolean -> refresh.isRefreshing = loading })

        // Start the break timer
        BreakTimerForegroundService.start(this)

        // Log when we are at the warehouse
        analyticsLogger.logEvent("AT_WAREHOUSE_SCREEN", null)

        // Start the order ETA manager
        orderEtaManager.startService()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_report_logs, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // Timers are cancelled before the screen goes so that none fires onAcceptTimeout afterwards.
    override fun onDestroy() {
        cancelCountdowns()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(newRideReceiver)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.send_logs_menu_item -> viewModel.sendLogReport()
        }
        return super.onOptionsItemSelected(item)
    }

    // The trip is fetched again on every resume, so state changed in the background is shown.
    override fun onResume() {
        super.onResume()
        refreshTripState()
        viewModel.checkPollingRadius()
    }

    /**
     * Cancels all of the countdown timers.
     */
    fun cancelCountdowns() {
        for (timer in countdownTimers) {
            timer?.cancel()
        }
        countdownTimers.clear()
    }

    private fun refreshTripState() {
        viewModel.fetchRide()
    }

    private fun startLocationService() {
        AppLocationService.start(this)
    }

    private fun stopLocationService() {
        AppLocationService.stop(this)
    }

    /**
     * This occurs if an order is not accepted in due time. The ride is logged and submitted
     * as rejected.
     */
    fun onAcceptTimeout() {
        analyticsLogger.logEvent("RIDE_REJECTED", mapOf("DATA" to "TIME_EXPIRED"))
        // The button cooldown is started before the rejection is submitted, and both are logged
        // for analytics.
        viewModel.startButtonCooldown()
        this@TripActivity.analyticsLogger.logEvent("WAREHOUSE_BUTTON_DISABLED", null)
        submitRideStatus(StatusTransitionReason.ORDER_REJECTED)
    }

    fun openOrderList() {
        startActivity(Intent(this, OrderListActivity::class.java))
        finish()
    }

    // ORDERS (a trip on the road) leaves this screen for the order list, HOME (the rider off duty)
    // just closes it, and WAREHOUSE reloads the trip.
    override fun onScreenStateChanged(screenState: TabType) {
        when (screenState) {
            TabType.ORDERS -> openOrderList()
            TabType.WAREHOUSE -> refreshTripState()
            TabType.HOME -> finish()
            else -> Unit
        }
    }

    // An away the server accepted from this screen (the away button, a timed-out ride) comes back
    // through the distance observer as 0, so the toast then reports 0.
    private fun markAwayFromWarehouse(distanceAway: Float) {
        val reason: String = StatusTransitionReason.OUT_OF_GEOFENCE.value
        analyticsLogger.logEvent("USER_MARKED_AWAY", mapOf( "REASON" to reason))
        showToast(getString(R.string.marked_away_message, distanceAway))
        viewModel.clearDisableTimers()
        // The screen is finished after the status is set to away, whatever setUserStatus returns.
        AppUtils.setUserStatus(this, UserStatus.AWAY).let {
            finish()
        }
    }

    fun markAway(reason: StatusTransitionReason) = submitRideStatus(reason)

    private fun submitRideStatus(reason: StatusTransitionReason) {
        viewModel.submitStatusTransition(reason)

        viewModel.clearDisableTimers()
    }

    /**
     * Shows the empty state when there is no trip to view.
     *
     * @param message [String]
     */
    private fun showNoTrip(message: String) {
        cancelCountdowns()
        showToast(message)
        hide(cvTrip)
        show(imageView2)
        show(noTripLabel)
        //show mark as away button immediately
        show(away)
    }

    /**
     * Updates information in the trip section of the UI.
     */
    private fun showTrip(trip: Trip) {
        hide(away)
        // The order sound is played every time a trip is shown, including refreshes of the same
        // trip.
        notificationSoundPlayer.accept(R.raw.order_received)
        //dismiss any open dialog
        confirmDialog?.dismiss()

        val id = trip.id
        // The order ids are logged as one list string, e.g. "[1, 2]".
        val orderIdList = trip.orders.map { it.id }.toString()

        analyticsLogger.logEvent("RIDE_ASSIGNED", mapOf( "RIDE_ID" to id.toString(), "ORDER_ID" to orderIdList))

        show(cvTrip)
        tvTripTitle.text = getString(R.string.available_trips_message, trip.orders.size)
        hide(imageView2)
        hide(noTripLabel)

        //ensure that any existing timer is cancelled
        cancelCountdowns()
        if (trip.status == TripStatus.ADDED.value) {
            var originalTripId = id

            show(timeElapsed)
            val timeNowInMils = Calendar.getInstance().timeInMillis
            // The acceptance deadline is stored as an absolute time so that a refresh or recreated
            // screen for the same trip resumes the remaining countdown instead of restarting it; a
            // past deadline is clamped to 0 so it times out at once.
            val countdownTime = if(originalTripId == viewModel.sharedPreferencesManager.assignedOrderId) {
                //we have an order which has not been rejected or accepted
                val timeDiff = viewModel.sharedPreferencesManager.orderAcceptanceTimestamp - timeNowInMils
                if(timeDiff < 0) {
                    0L
                } else {
                    timeDiff
                }
            } else {
                // A trip id not seen before starts a fresh window: with no settings the default is
                // 60 seconds, e.g. now + 60000 ms, giving a countdown of 60000 ms.
                viewModel.sharedPreferencesManager.assignedOrderId = originalTripId
                val settings: SettingsResponse? = viewModel.sharedPreferencesManager.settings
                val timeAllowedToAcceptOrderInSeconds = settings?.timeAllowedToAcceptOrderInSeconds ?: 60
                val calendarNow = Calendar.getInstance()
                calendarNow.add(Calendar.SECOND, timeAllowedToAcceptOrderInSeconds)
                //max time allowed to accept an order when assigned
                val countdownEndTimeInMils = calendarNow.timeInMillis
                viewModel.sharedPreferencesManager.orderAcceptanceTimestamp = countdownEndTimeInMils
                countdownEndTimeInMils - timeNowInMils
            }
            // A countdown of zero or less never starts a timer and rejects the trip straight away
            // through onAcceptTimeout.
            if (countdownTime > 0) {
                // The started timer is kept in countdownTimers so that the next showTrip,
                // showNoTrip or onDestroy can cancel it.
                countdownTimers.add(ElapsedTimeTimer(this, countdownTime, countdownTime, 1000).start())
            } else {
                onAcceptTimeout()
            }

            //both buttons are available
            show(btnAccept)
            show(btnReject)
            hide(tripStatus)
            hide(btnTripDetails)

        } else if (trip.status == TripStatus.IN_PROGRESS.value) {
            hide(btnAccept)
            hide(btnReject)
            show(btnTripDetails)
            show(tripStatus)
            // Only an in-progress trip makes the whole card clickable.
            cvTrip.setOnClickListener(TripActionClickListener(this))
        }
        // The click listeners are rebound on every update so they always hold the trip last shown.
        btnAccept.setOnClickListener(AcceptRideClickListener(this, trip))
        btnReject.setOnClickListener(RejectClickListener(this, trip))
        btnTripDetails.setOnClickListener(RideDetailsClickListener(this))
    }
}

/*
 * Runs a started service that asks the fused location provider for high-accuracy fixes from
 * onCreate until onDestroy, and pushes the newest fix of each result from a coroutine on the main
 * thread. The companion object starts and stops the service. It also keeps a shared main-thread
 * Handler for a stop that runs 7 seconds later unless a start comes first.
 */
package com.milania.courier.location

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.audio.LocationHelper
import app.location.LocationSettingsDef
import app.location.NetworkStatusUseCase
import app.location.pushLocation
import app.remoteconfig.FirebaseRemoteConfigs
import app.remoteconfig.RemoteConfigs
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.milania.courier.data.PushLocation
import com.milania.courier.data.remote.ResponseResult
import dagger.android.DaggerService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The location tracking service: while it runs, each GPS fix is pushed to the backend
 * (PUT /riders/{riderId}/lastlocation), at most every rider_location_interval_seconds of remote
 * config. Home, Trip and the order list start and stop it on the backend's location-pin poll.
 */
class AppLocationService : DaggerService() {

    @Inject
    lateinit var locationApiService: LocationSettingsDef

    @Inject
    lateinit var networkStatusUseCase: NetworkStatusUseCase

    @Inject
    lateinit var remoteConfigs: RemoteConfigs

    /**
     * Set in onCreate; onDestroy needs it to remove the same callback.
     */
    private lateinit var locationClient: FusedLocationProviderClient

    /**
     * Pushes are cancelled together when the service is destroyed.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main)

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A result may batch several fixes; only the last, newest one is pushed.
            val location = result.locations.last()
            val pushLocation = PushLocation(
                location.latitude, location.longitude, location.bearing,
                LocationHelper.isMockLocation(location, this@AppLocationService)
            )
            // Each fix launches its own push, so a slow push does not hold back the next one.
            serviceScope.launch { pushLocation(pushLocation) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The injected RemoteConfigs must be FirebaseRemoteConfigs, or the cast throws. Seconds
        // become milliseconds, e.g. 10 gives 10000.
        val interval = (remoteConfigs as FirebaseRemoteConfigs).getRiderLocationIntervalSeconds() * 1000L
        val locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(interval)
            .setFastestInterval(interval)
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        // Callbacks arrive on the main looper, the same thread that serviceScope launches on.
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    override fun onDestroy() {
        // Updates are removed before the scope is cancelled, so no fix arrives after the pushes
        // are cancelled.
        locationClient.removeLocationUpdates(locationCallback)
        serviceScope.cancel()
        super.onDestroy()
    }

    /**
     * The service is started only, never bound: null refuses binding.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * A push that failed for want of a network (code 999) counts as a lost connection; the other
     * failures are the server's answer, and the next fix is pushed as usual.
     */
    fun handleFailure(response: ResponseResult.Failure) {
        if (response.error.statusCode == 999) {
            networkStatusUseCase.reportFailure()
        }
    }

    companion object {
        /**
         * Non-null while a delayed stop is pending; a start cancels it.
         */
        private var pendingHandler: Handler? = null

        fun start(context: Context) {
            // Cancels a pending delayed stop, so the service just started is not stopped 7 seconds
            // later.
            pendingHandler?.removeCallbacksAndMessages(null)
            pendingHandler = null
            context.startService(Intent(context, AppLocationService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, AppLocationService::class.java))
        }

        fun stopService(context: Context) = stop(context)

        /**
         * As EtaForegroundService.startDelayed: starts the 7 s delay after which the service stops,
         * once until the stop runs or a start cancels it.
         */
        fun scheduleDelayedStart(context: Context) {
            // A second call while a stop is pending does not restart the timer, e.g. calls at 0 s
            // and at 5 s still stop the service at 7 s.
            if (pendingHandler == null) {
                pendingHandler = Handler(Looper.getMainLooper())
                pendingHandler?.postDelayed({
                    // Cleared first, so a later call can schedule a new stop.
                    pendingHandler = null
                    stop(context)
                }, 7000)
            }
        }
    }
}

/*
 * Publishes device locations as LiveData only while it has active observers. onActive first posts
 * the cached last location and then subscribes to fused-provider updates through locationCallback.
 * onInactive removes that same callback.
 */
package app.home.shift.data

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

@SuppressLint("MissingPermission")
class LocationLiveData(context: Context) : LiveData<Location>() {
    private var fusedClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * With both intervals at 10000 ms, updates arrive about every ten seconds at high accuracy.
     */
    private val locationRequest: LocationRequest = LocationRequest.create().apply {
        interval = 10000
        fastestInterval = 10000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    override fun onActive() {
        // Publish the last known location first, then listen for updates
        fusedClient.lastLocation.addOnSuccessListener { location ->
            location?.let {
                value = it
            }
        }
        // With a null looper, callbacks are delivered on the calling thread's looper, which is the
        // main thread when onActive runs.
        fusedClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    override fun onInactive() {
        // Removal works because this is the same callback instance registered in onActive.
        fusedClient.removeLocationUpdates(locationCallback)
    }

    /**
     * This property is initialised during construction, before onActive can first run, even though
     * it is declared after it.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult?) {
            result?.let {
                // A result can batch several locations, and each one is set in order, so observers
                // finish with the newest.
                for (location in result.locations) {
                    value = location
                }
            }
        }

    }
}

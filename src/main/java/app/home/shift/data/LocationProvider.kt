/*
 * Offers two one-off location reads: a synchronous cached GPS fix from LocationManager, and an
 * asynchronous fused-provider last location delivered to a callback. It also holds one
 * LocationLiveData for continuous updates.
 */
package app.home.shift.data

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.LocationServices

@SuppressLint("MissingPermission")
class LocationProvider(private val context: Context) : RemoteCallback {

    val locationLiveData = LocationLiveData(context)

    override fun getLastKnownGpsLocation(): Location? {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // This returns null when the GPS provider has no cached fix.
        return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
    }

    override fun requestCurrentLocation(onSuccess: (location: Location?) -> Unit) {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // The callback runs only when the task succeeds, so a failed lookup never calls onSuccess.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener(
            LocationSuccessListener(
                onSuccess
            )
        )
    }
}

package app.home.shift.data

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Adapts a Kotlin callback to the Play Services success listener.
 */
class LocationSuccessListener(private val onSuccess: (location: Location?) -> Unit) :
    OnSuccessListener<Location> {
    // The last known location may be null; it is passed on unchanged
    override fun onSuccess(location: Location?) {
        onSuccess.invoke(location)
    }
}

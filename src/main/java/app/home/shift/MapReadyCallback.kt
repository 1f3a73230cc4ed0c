/*
 * Stores the ready map on the fragment, then, if attached, requests the location, passing non-null
 * results to onLocationUpdate, and enables the my-location layer.
 */
package app.home.shift

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.milania.courier.ui.home.HomeFragment

class MapReadyCallback(private val fragment: HomeFragment) : OnMapReadyCallback {
  override fun onMapReady(googleMap: GoogleMap) {
    fragment.googleMap = googleMap

    // The map is kept even when detached; later steps need the attached fragment.
    if (!fragment.isAdded) return

    fragment.homeViewModel.requestLocation { location ->
      if (location != null) {
        fragment.onLocationUpdate(location)
      }
    }

    googleMap.isMyLocationEnabled = true
  }
}

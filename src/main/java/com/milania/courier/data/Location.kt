/*
 * A latitude and longitude pair whose parts may be null; toLatLng turns a missing part into 0.0,
 * so (12.5, null) gives LatLng(12.5, 0.0).
 */
package com.milania.courier.data

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(val lat: Double?, val lng: Double?) : Serializable {
    fun toLatLng(): LatLng {
        return LatLng(lat ?: 0.0, lng ?: 0.0)
    }
}

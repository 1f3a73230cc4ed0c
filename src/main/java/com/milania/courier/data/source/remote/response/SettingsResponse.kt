/*
 * Holds the app settings that arrive from a remote response. Several limits fall back to defaults
 * when the data omits them. warehouseRadius converts the geofence limit from kilometres to metres.
 */
package com.milania.courier.data.source.remote.response

import com.milania.courier.data.Location
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SettingsResponse(
    val geoFenceLimitInKM: Double,
    val buttonDisableDurationInSeconds: Int,
    val warehouseLocation: Location,
    val enableGeofenceChecks: Boolean = true,
    val currentDate : String?,
    val timeAllowedToAcceptOrderInSeconds: Int = 60,
    val attendanceThresholdInMinutes: Int = 30,
    val confirmationThresholdInMinutes: Int = 240,
    val shiftDaysLimit: Int = 30
) : Serializable {

    private fun toMeters(distanceInKm: Double): Double {
        return distanceInKm * 1000
    }

    /**
     * Recomputed on each read and not a constructor property, so the JSON adapter neither reads
     * nor writes it; a limit of 0.5 gives 500.0.
     */
    val warehouseRadius: Double
        get() = toMeters(geoFenceLimitInKM)

}

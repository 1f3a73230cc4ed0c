/*
 * Holds one location sample: optional coordinates and bearing, plus a required mock-location flag.
 */
package com.milania.courier.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PushLocation(
    val lat: Double?,
    val lng: Double?,
    val bearing: Float?,
    val mockLocation: Boolean
) : Serializable

/*
 * Carries latitude and longitude as text plus a float bearing, serialized through Moshi.
 */
package com.milania.courier.data.source.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArriveRequest(
    val latitude: String,
    val longitude: String,
    val bearing: Float
)

/*
 * Request body holding a single required status string for a ride.
 */
package com.milania.courier.data.source.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateRideStatusRequest(
    val status: String
)

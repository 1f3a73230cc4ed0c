/*
 * Wraps one required PushLocation so it is sent under the key location.
 */
package com.milania.courier.data.source.remote.request

import com.milania.courier.data.PushLocation
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationPostRequest(
    val location: PushLocation
)

package com.milania.courier.data.source.remote.request

import com.milania.courier.data.PushLocation
import com.milania.courier.data.StatusTransitionReason
import com.squareup.moshi.JsonClass

/**
 * An object representing the request body for updating the status of a user.
 */
@JsonClass(generateAdapter = true)
data class UpdateUserStatusRequest(
    val status: String,
    val location: PushLocation?,
    val reasonForStatusTransition: String = StatusTransitionReason.MANUAL.value
)

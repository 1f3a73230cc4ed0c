/*
 * Status string plus an optional rider badge that may be null.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserStatusResponse(
    val status: String,
    val riderBadge: RiderBadge?,
)

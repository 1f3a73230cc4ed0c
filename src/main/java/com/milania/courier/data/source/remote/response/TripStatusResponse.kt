/*
 * Trip status from JSON; returnEta falls back to zero when absent.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripStatusResponse(
    val status: String,
    val returnEta: Long = 0L
)

/*
 * Wraps a response whose only field is a single data string.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationResponse(
    val data: String
    )

/*
 * Carries a shift call's outcome; either field may be null.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftResponse(
    val isSuccessful: Boolean?,
    val message: String?
)

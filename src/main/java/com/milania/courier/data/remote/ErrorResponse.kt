/*
 * Error body shape, in which statusCode is required and path, error and message may be null.
 */
package com.milania.courier.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val statusCode: Int,
    val path: String?,
    val error: String?,
    val message: String?
)

/*
 * Holds an error body's error text, message and numeric status code.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val error: String,
    val message: String,
    val statusCode: Int
)

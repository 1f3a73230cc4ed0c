/*
 * Error body the backend sends; only message is required, error and statusCode may be absent.
 */
package com.milania.courier.data.source.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIError(
	val message: String,
	val error: String?,
	val statusCode: Int?
)

/*
 * Answer to a location check; possible is false unless it is set.
 */
package com.milania.courier.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationCheckResponse(val possible: Boolean = false)

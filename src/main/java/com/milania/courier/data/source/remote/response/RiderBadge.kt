/*
 * Holds a rider badge's image URL and name, either of which may be null.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiderBadge(
    val imageUrl: String?,
    val name: String?
)

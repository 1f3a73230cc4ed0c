/*
 * Holds one trip and its orders; the annotation makes Moshi use TripJsonAdapter for it.
 */
package com.milania.courier.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Trip(
    val id: Long,
    val riderAssignedOn: String,
    val status: String,
    val orders: List<Order>
): Serializable

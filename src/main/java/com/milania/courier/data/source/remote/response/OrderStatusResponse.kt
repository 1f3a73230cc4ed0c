/*
 * Holds an order's numeric id and status string, both required.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderStatusResponse(
    val orderId: Long,
    val status: String
)

/*
 * Wallet entry from JSON: type and date are required, while the timestamp, counts, time and
 * comment are nullable, some with zero defaults.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Wallet(
    val type: String,
    val date: String,
    val timestamp: Long? = 0L,
    val totalPrice: Double = 0.0,
    val totalShifts: Int?,
    val totalRides: Int? = 0,
    val totalOtherPayments: Int?,
    val totalOrders: Int? = 0,
    val time: String?,
    val comment: String?,
)

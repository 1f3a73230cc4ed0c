/*
 * Holds the pending total and its list of orders as parsed from JSON.
 */
package com.milania.courier.ui.pending.deposits.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PendingDepositsModel(
    val totalPending: Double,
    val orders: List<Order>
)

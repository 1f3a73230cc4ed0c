/*
 * Moshi-mapped payload: notify flag, Double amount, integer interval list.
 */
package com.milania.courier.ui.deposit.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashNotifier(
    val notifyUser: Boolean,
    val amount: Double,
    val timeInterval: List<Int>
)

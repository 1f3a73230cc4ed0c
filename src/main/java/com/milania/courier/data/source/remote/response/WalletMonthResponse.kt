/*
 * Month wallet response: a list of Wallet entries plus the payment due.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletMonthResponse(
    val details: List<Wallet>,
    val paymentDue: Double
)

/*
 * Holds one order of the deposits list as three required strings.
 */
package com.milania.courier.ui.pending.deposits.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Order(
    var orderId: String,
    var orderDate: String,
    var orderAmount: String,
)

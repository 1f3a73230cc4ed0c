/*
 * One alert or update entry read from JSON; warehouse and redirectOnClick may be null.
 */
package com.milania.courier.ui.alert.updates.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertUpdateItem(
    val id: Long,
    val date: Long,
    val type: String,
    val title: String,
    val body: String,
    val warehouse: Warehouse?,
    val redirectOnClick: Redirection?
)

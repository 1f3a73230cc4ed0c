/*
 * A list of items, possibly null, plus a required total record count.
 */
package com.milania.courier.ui.alert.updates.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertsUpdatesResponse(
    val data: List<AlertUpdateItem>?,
    val totalRecords: Int
)

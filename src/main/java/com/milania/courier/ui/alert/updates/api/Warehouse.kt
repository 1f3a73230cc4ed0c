/*
 * A warehouse reference with a required id and name.
 */
package com.milania.courier.ui.alert.updates.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Warehouse(
    val id: Long,
    val name: String
)

package com.milania.courier.ui.norvitor.remote

import com.squareup.moshi.JsonClass

/**
 * GET riders/bonus-details: one bonus with its amount and the steps to complete for it.
 */
@JsonClass(generateAdapter = true)
data class NorviTor(
    val name: String,
    val amount: Int,
    val data: List<NorviTorData>
)

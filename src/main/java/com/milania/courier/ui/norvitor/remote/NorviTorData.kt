package com.milania.courier.ui.norvitor.remote

import com.squareup.moshi.JsonClass

/**
 * One step of a NorviTor bonus and whether the rider has done it.
 */
@JsonClass(generateAdapter = true)
data class NorviTorData(
    val name: String,
    val isCompleted: Boolean
)

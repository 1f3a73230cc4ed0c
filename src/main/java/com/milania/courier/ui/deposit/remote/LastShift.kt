/*
 * Moshi-mapped shift record: Long start and end, integer list.
 */
package com.milania.courier.ui.deposit.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastShift(
    val startTime: Long,
    val endTime: Long,
    val timeIntervals: List<Int>
)

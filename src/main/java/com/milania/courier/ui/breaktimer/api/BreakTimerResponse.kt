/*
 * Holds the break timer reply, with remaining and allotted seconds, a shift-end timestamp and
 * break rules that default to an empty list.
 */
package com.milania.courier.ui.breaktimer.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreakTimerResponse(
    val timeRemainingInSeconds: Int,
    val allottedBreakInSeconds: Int,
    val shiftEndingTimestamp: Long,
    val data: List<BreakTime> = listOf()
)

/*
 * Holds one break rule from the break timer JSON, with a type, two integer bounds and a penalty
 * amount.
 */
package com.milania.courier.ui.breaktimer.api

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreakTime(
    val type: String,
    val upperBound: Int,
    val lowerBound: Int,
    val penaltyAmount: Int
): Serializable

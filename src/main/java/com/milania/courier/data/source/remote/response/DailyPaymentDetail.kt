/*
 * Holds one daily payment entry that Moshi decodes from JSON, defaulting isPayable to false and
 * price to 0 when their keys are absent, with helpers for display text and for grouping
 * transactionType into bonus, manual credit and penalty kinds.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyPaymentDetail(
    val attendanceMarkedAt: String?,
    val attendanceStatus: String?,
    val comment: String?,
    val date: String?,
    val endTime: String?,
    val isPayable: Boolean = false,
    val isRidePayment: Boolean?,
    val orderIds: List<String>?,
    val price: Int = 0,
    val rideId: Long?,
    val shiftDetailId: Int?,
    val shiftId: Int?,
    val shiftWorkerId: Int?,
    val startTime: String?,
    val totalDistance: Float?,
    val transactionType: String?,
    val transactionTypeName: String?
) {
    /**
     * Joins order ids with commas and no spaces, so ["A","B"] gives "A,B"; a null list gives an
     * empty string.
     */
    fun getFormattedOrderIds(): String {
        return orderIds?.joinToString(",") ?: ""
    }
    fun getPriceString(): String {
        return price.toString()
    }

    /**
     * Compares transactionType exactly and case-sensitively, so a null type makes this and the
     * other two checks false.
     */
    val isBonus: Boolean get() = transactionType == "BONUS_AWARDED" || transactionType == "RIDER_BADGE_REWARD" ||
            transactionType == "BONUS_ORDER_ACCURACY" || transactionType == "RIDER_SIGN_UP_BONUS" ||
            transactionType == "CUSTOM_RIDER_BONUS" || transactionType == "REFERRAL_BONUS" ||
            transactionType == "RIDER_BADGE_PAYOUT_PER_ORDER"

    val isCreditAddDeduct: Boolean get() = transactionType == "MANUAL_CREDIT_ADDITION" ||
            transactionType == "MANUAL_CREDIT_AWARD" || transactionType == "MANUAL_CREDIT_DEDUCTION"

    val isPenalty: Boolean get() = transactionType == "PENALTY" || transactionType == "BREAK_TIMER_PENALTY"
}

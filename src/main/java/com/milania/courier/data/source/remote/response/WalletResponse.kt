/*
 * Holds wallet totals plus the list of daily payment details. Under Moshi's generated adapter, any
 * total missing from the JSON keeps the zero default shown. dailyPaymentDetails has no default and
 * is therefore required.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletResponse(
    val dailyPaymentDetails: List<DailyPaymentDetail>,
    val totalDailyEarnings: Float = 0F,
    val totalDuePayment: Float = 0F,
    val totalMiscellaneous: Int = 0,
    val totalMiscellaneousEarnings: Float = 0F,
    val totalRideEarnings: Float = 0F,
    val totalRides: Int = 0,
    val totalShiftEarnings: Float = 0F,
    val totalShifts: Int = 0
)

/**
 * Payment type codes, each equal to its own name, for comparison against raw type strings.
 */
const val RIDE_PAYMENT = "RIDE_PAYMENT"
const val SHIFT_PAYMENT = "SHIFT_PAYMENT"
const val BONUS_AWARDED = "BONUS_AWARDED"
const val BONUS_ORDER_ACCURACY = "BONUS_ORDER_ACCURACY"
const val CUSTOM_RIDER_BONUS = "CUSTOM_RIDER_BONUS"
const val RIDER_SIGN_UP_BONUS = "RIDER_SIGN_UP_BONUS"
const val EARLY_ENROLMENT_BONUS_PAYMENT = "EARLY_ENROLMENT_BONUS_PAYMENT"
const val RIDER_BADGE_PAYOUT_PER_ORDER = "RIDER_BADGE_PAYOUT_PER_ORDER"
const val REFERRAL_BONUS = "REFERRAL_BONUS"
const val RIDER_BADGE_REWARD = "RIDER_BADGE_REWARD"
const val MANUAL_CREDIT_AWARD = "MANUAL_CREDIT_AWARD"
const val MANUAL_CREDIT_DEDUCTION = "MANUAL_CREDIT_DEDUCTION"
const val MANUAL_CREDIT_ADDITION = "MANUAL_CREDIT_ADDITION"
const val PENALTY = "PENALTY"
const val BREAK_TIMER_PENALTY = "BREAK_TIMER_PENALTY"

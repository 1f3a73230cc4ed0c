package com.milania.courier.ui.referral.remote

import com.squareup.moshi.JsonClass

/**
 * GET riders/referrals: the rider's own code, the message to share and what the referrals earned.
 */
@JsonClass(generateAdapter = true)
data class Referral(
    val numberOfReferrals: Int,
    val referralCode: String,
    val referralMessage: String,
    val totalAmountEarned: Long
)

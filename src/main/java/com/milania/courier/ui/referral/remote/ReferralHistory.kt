/*
 * Carries a referral history: a record count, a referred total that defaults to zero, and the
 * referral entries.
 */
package com.milania.courier.ui.referral.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralHistory(
    val totalRecords: Int,
    val totalReferredAmount: Double = 0.0,
    @JvmField val referralData: List<ReferralData>
)

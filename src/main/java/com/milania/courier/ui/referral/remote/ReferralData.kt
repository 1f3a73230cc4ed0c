package com.milania.courier.ui.referral.remote

import com.squareup.moshi.JsonClass

/**
 * One row of the referral history; isExpanded is the row's open/closed state in the list.
 */
@JsonClass(generateAdapter = true)
data class ReferralData(
    @JvmField val fullName: String,
    @JvmField val warehouseName: String,
    @JvmField val date: String,
    @JvmField val currentOrdersCompleted: String,
    @JvmField val remainingOrders: String,
    @JvmField val referralTiers: List<ReferralBonusTier>,
    @JvmField val bonusAwarded: String,
    @JvmField val hasBonusBeenAwarded: Boolean,
    @JvmField var isExpanded: Boolean = false
)

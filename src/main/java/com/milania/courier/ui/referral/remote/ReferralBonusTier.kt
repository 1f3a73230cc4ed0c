package com.milania.courier.ui.referral.remote

/**
 * One bonus step of a referral: rupees paid once the referred rider completes orderCount orders.
 * Read by moshi-kotlin's reflective factory.
 */
data class ReferralBonusTier(
    @JvmField val orderCount: Int,
    @JvmField val rupees: Int
)

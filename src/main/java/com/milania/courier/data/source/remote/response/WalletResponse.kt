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

/*
 * Deposit response holding the last shift, the cash notifier and a status string, which
 * toUserStatus maps through UserStatus.from.
 */
package com.milania.courier.ui.deposit.remote

import com.milania.courier.data.UserStatus
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepositNotificationResponse(
    val lastShiftDetail: LastShift,
    val cashNotifier: CashNotifier,
    val riderStatus: String
) {
    fun toUserStatus(): UserStatus {
        return UserStatus.from(riderStatus)
    }
}

/*
 * Decides when to remind a rider to deposit collected cash, using the deposit-notification API
 * response. getDepositStatus fetches the data and reports the current limit type through its
 * callback once the saved next-notification time has passed. It then schedules one alarm through
 * DepositAlarmScheduler. That is a CASH_LIMIT alarm after the server's interval if it fits before
 * the shift's last 30 minutes, or else a TIME_LIMIT alarm at the first still-future end-of-shift
 * offset. The time saved in SharedPreferencesManager throttles the callback. Resetting it to 0 and
 * cancelling alarms stops reminders.
 */
package app.deposit

import app.audio.SharedPreferencesManager
import app.deposit.DepositNotificationType.CASH_LIMIT
import app.deposit.DepositNotificationType.TIME_LIMIT
import app.deposit.service.DepositNotificationCoroutine
import app.deposit.service.PendingDepositsApiGateway
import app.deposit.service.PendingDepositsCoroutine
import app.deposit.service.PendingDepositsGateway
import com.milania.courier.data.UserStatus
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi
import com.milania.courier.ui.deposit.remote.DepositNotificationResponse
import com.milania.courier.ui.pending.deposits.remote.PendingDepositsModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class DepositUseCaseImpl(
    private val depositService: PendingDepositsGateway,
    private val depositNotificationManager: DepositAlarmScheduler,
    private val sharedPreferencesManager: SharedPreferencesManager
) : PendingDepositsDialogContract {

    override suspend fun getDepositStatus(
        onStatus: (DepositNotificationType) -> Unit
    ): ResponseResult<DepositNotificationResponse> {

        // depositService must be a PendingDepositsApiGateway, or this cast throws.
        val result = callApi { DepositNotificationCoroutine(depositService as PendingDepositsApiGateway).invoke() }

        when (result) {
            is ResponseResult.Success -> {
                val notificationData = result.data.cashNotifier
                val isAtSpecificTime = notificationData.notifyUser
                val status = result.data.toUserStatus()

                val lastShiftEndTime = result.data.lastShiftDetail.endTime

                // Reminders continue when the server flags the rider and the amount is at least
                // 5000, or when now lies within the 30 minutes before shift end. Otherwise the
                // else branch resets all reminder state.
                if ((isAtSpecificTime && notificationData.amount >= 5000) || isWithinWindow(
                        lastShiftEndTime
                    )
                ) {
                    val currentTime = Calendar.getInstance().timeInMillis
                    var nextTime = sharedPreferencesManager.getNextNotificationTime()
                    // After a reset the stored time is 0, so the callback fires on the next
                    // eligible check. Riders on a delivery or at the warehouse are never reported
                    // here.
                    if (nextTime < currentTime && isStatusEligible(status) && status != UserStatus.AT_WAREHOUSE) {
                        onStatus(getLimitType(status, lastShiftEndTime))
                    }
                    // timeInterval values are used as minutes. first() throws on an empty list.
                    val time = notificationData.timeInterval.first().toLong()
                    val calendar = Calendar.getInstance()
                    val current = calendar.timeInMillis
                    val eod = lastShiftEndTime - TimeUnit.MINUTES.toMillis(30L)
                    val future = calendar.timeInMillis
                    val endOfShift = eod
                    // The cash reminder is only used while it still fits before the last 30 minutes of the shift
                    if (future + TimeUnit.MINUTES.toMillis(time) <= endOfShift && current <= endOfShift) {
                        val futureSeconds = notificationData.timeInterval.first().toLong()
                        val mill = Calendar.getInstance().timeInMillis
                        val futureTime = mill + TimeUnit.MINUTES.toMillis(futureSeconds)
                        depositNotificationManager.scheduleAlarm(futureTime, CASH_LIMIT)
                        // Stores the alarm time so the callback above stays quiet until that time
                        // has passed.
                        sharedPreferencesManager.setNextNotificationTime(futureTime)
                    } else {
                        val current = Calendar.getInstance().timeInMillis
                        val shift = result.data.lastShiftDetail
                        // Tries the offsets at timeIntervals[2], then [1], then [0], and schedules
                        // the first target still in the future. Example: with [5, 15, 30] and an
                        // 18:00 end, at 17:50 the targets 17:30 and 17:45 have passed, so 17:55 is
                        // set. timeIntervals needs at least three entries.
                        val scheduled =
                            scheduleIfBefore(
                                current,
                                shift.endTime - TimeUnit.MINUTES.toMillis(shift.timeIntervals[2].toLong())
                            )
                        if (!scheduled) {
                            val scheduled =
                                scheduleIfBefore(
                                    current,
                                    lastShiftEndTime - TimeUnit.MINUTES.toMillis(shift.timeIntervals[1].toLong())
                                )
                            if (!scheduled) {
                                scheduleIfBefore(
                                    current,
                                    lastShiftEndTime - TimeUnit.MINUTES.toMillis(shift.timeIntervals[0].toLong())
                                )
                            }
                        }
                    }
                } else {
                    // Clears the throttle so that the next qualifying check reports immediately.
                    sharedPreferencesManager.setNextNotificationTime(0L)
                    depositNotificationManager.cancelAlarms()
                }
            }
            is ResponseResult.Failure -> result.error.message.orEmpty()
            else -> {}
        }

        // The result is returned unchanged whatever was scheduled, so callers can still read the
        // data.
        return result
    }

    /**
     * The deposits still pending up to today (GET riders/pending-deposit?endDate=).
     */
    override suspend fun getPendingDeposits(): ResponseResult<PendingDepositsModel> {
        // Locale.ROOT keeps the date in ASCII digits whatever the device locale.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Calendar.getInstance().time)
        return callApi { PendingDepositsCoroutine(depositService as PendingDepositsApiGateway, today).invoke() }
    }

    /**
     * Forgets the reminder throttle and cancels the reminder alarms, as when reminders stop.
     */
    override fun clearDeposits() {
        sharedPreferencesManager.setNextNotificationTime(0L)
        depositNotificationManager.cancelAlarms()
    }

    /**
     * The time window takes precedence. A rider at the warehouse still gets TIME_LIMIT in the last
     * 30 minutes but never gets CASH_LIMIT.
     */
    fun getLimitType(
        status: UserStatus,
        lastShiftEndTime: Long
    ): DepositNotificationType =
        when {
            isWithinWindow(lastShiftEndTime) && isStatusEligible(status) -> DepositNotificationType.TIME_LIMIT
            isStatusEligible(status) && status != UserStatus.AT_WAREHOUSE -> CASH_LIMIT
            else -> DepositNotificationType.NONE
        }

    fun isStatusEligible(status: UserStatus): Boolean =
        status != UserStatus.DELIVERY_ASSIGNED && status != UserStatus.DELIVERY_PICKED

    fun isWithinWindow(endTime: Long): Boolean {
        val current = Calendar.getInstance().timeInMillis

        val start = endTime - TimeUnit.MINUTES.toMillis(30L)
        val end = endTime
        // Inclusive at both ends: true from exactly 30 minutes before endTime up to and including
        // endTime.
        return current in start..end
    }

    /**
     * Returns whether an alarm was set. A target equal to or earlier than current is skipped.
     */
    fun scheduleIfBefore(current: Long, target: Long): Boolean {
        if (current < target) {
            depositNotificationManager.scheduleAlarm(target, TIME_LIMIT)
            return true
        }
        return false
    }
}

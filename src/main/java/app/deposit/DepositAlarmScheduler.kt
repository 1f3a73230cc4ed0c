/*
 * Schedules and cancels a single wake-up alarm that broadcasts a deposit reminder to
 * DepositNotificationReceiver, with the reminder type's ordinal in an extra. scheduleAlarm cancels
 * first, then sets the new alarm. cancelAlarms only matches pending alarms because
 * createPendingIntent always builds the same receiver, action and request code, so these must stay
 * in step.
 */
package app.deposit

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.deposit.DepositNotificationType.CASH_LIMIT
import app.deposit.DepositNotificationType.TIME_LIMIT
import com.airlift.rider.R
import com.milania.courier.ui.deposit.DepositNotificationReceiver

class DepositAlarmScheduler(private val context: Context) {

    fun scheduleAlarm(time: Long, type: DepositNotificationType) {
        // Leaves at most one reminder pending, whichever type was set before.
        cancelAlarms()

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            time,
            createPendingIntent(type)
        )
    }

    /**
     * Cancels a pending reminder of either type and returns the AlarmManager it used.
     */
    fun cancelAlarms(): AlarmManager {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(createPendingIntent(CASH_LIMIT))
        alarmManager.cancel(createPendingIntent(TIME_LIMIT))
        return alarmManager
    }

    fun createPendingIntent(type: DepositNotificationType): PendingIntent {
        val alarmIntent = Intent(context, DepositNotificationReceiver::class.java).apply {
            action = "DEPOSIT_NOTIFICATION_TYPE"
            putExtra("DEPOSIT_NOTIFICATION_TYPE", type.ordinal)
        }

        // Same request code for every type, so a new alarm replaces the previous one
        return PendingIntent.getBroadcast(
            context,
            R.string.deposit_notification_id,
            alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

}

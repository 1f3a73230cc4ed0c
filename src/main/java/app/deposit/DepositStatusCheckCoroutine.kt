/*
 * Fetches the deposit status for the receiver and, when a cash or time limit applies, broadcasts
 * the limit type and posts a high-importance notification that opens SplashActivity. The limit
 * type comes from DepositUseCaseImpl.getLimitType. Calling getDepositStatus also reschedules or
 * cancels the reminder alarm as a side effect. The no-op callback discards the type it reports. A
 * failed call or a NONE result produces no broadcast and no notification.
 */
package app.deposit

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.deposit.DepositNotificationType.CASH_LIMIT
import com.airlift.rider.R
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.ui.deposit.DepositNotificationReceiver
import com.milania.courier.ui.splash.SplashActivity

suspend fun DepositNotificationReceiver.checkDepositStatus(
    context: Context
) {
    // Throws ClassCastException if the receiver holds another implementation of depositUseCase.
    val helper = depositUseCase as DepositUseCaseImpl
    val result = helper.getDepositStatus(NoOpDepositTypeCallback)
    when (result) {
        is ResponseResult.Success -> {
            val status = result.data.toUserStatus()
            val lastShiftEndTime = result.data.lastShiftDetail.endTime

            val type = helper.getLimitType(status, lastShiftEndTime)
            // NONE covers two cases: a rider with an assigned or picked delivery, and a rider at
            // the warehouse outside the end-of-shift window. Both stop here.
            if (type == CASH_LIMIT || type == DepositNotificationType.TIME_LIMIT) {
                val intent = Intent("DEPOSIT_NOTIFICATION_TYPE").apply {
                    putExtra("DEPOSIT_NOTIFICATION_TYPE", type.ordinal)
                }
                // Uses the same action string and extra key as the alarm intent, so listeners
                // decode the type the same way.
                broadcastService.send(intent, true)

                val channelName =
                    context.getString(R.string.notification_channel_name)
                // The title is always the channel name, and only the text depends on the limit
                // type.
                val channelDescription = if (type == CASH_LIMIT) {
                    context.getString(R.string.deposit_cash_message)
                } else {
                    context.getString(R.string.deposit_time_message)
                }

                val channelId = context.getString(R.string.notification_channel_id)
                val name = context.getString(R.string.notification_channel_name)

                val splashIntent = Intent(context, SplashActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                // FLAG_ONE_SHOT lets this tap intent be used once. FLAG_IMMUTABLE keeps receivers
                // from altering it.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    splashIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )

                val alarmSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Notification channels exist only from Android O. On older versions the sound
                // comes from the builder's setSound instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel =
                        NotificationChannel(
                            channelId,
                            name,
                            NotificationManager.IMPORTANCE_HIGH
                        )

                    val audioAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()

                    notificationChannel.setSound(alarmSound, audioAttributes)
                    notificationManager.createNotificationChannel(notificationChannel)
                }

                val builder = NotificationCompat.Builder(context, channelId)
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(channelName)
                    .setContentText(channelDescription)
                    .setSound(alarmSound)

                // Posting under a fixed id replaces an earlier deposit notification instead of
                // stacking a new one.
                notificationManager.notify(R.string.deposit_notification_id, builder.build())
            }
        }
        else -> {}
    }
}

/*
 * Receives Firebase Cloud Messaging pushes and turns them into system notifications, screen
 * refreshes or broadcasts. A message with a data payload is routed by its "type" value through
 * NotificationType.from. Depending on the type, it triggers a state refresh, a notification that
 * opens the splash or home screen, a new-ride broadcast, or a restart at the splash screen. A
 * message carrying only a notification block is shown and broadcast as a new ride. Each handled
 * message is logged before dispatch, and every notification goes through showNotification with one
 * channel and one fixed id.
 */
package com.milania.courier.firebase

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.airlift.rider.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.milania.courier.data.NotificationType
import com.milania.courier.data.RiderStatus
import com.milania.courier.ui.home.HomeActivity
import com.milania.courier.ui.splash.SplashActivity
import javax.inject.Inject
import com.milania.courier.util.AppUtils
import dagger.android.AndroidInjection
import app.audio.BroadcastSender
import app.remoteconfig.ScreenRefreshLambda
import app.home.state.TabListener
import app.analytics.logging.AnalyticsLogger

class MyFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var stateUpdateUseCase: TabListener

    @Inject
    lateinit var broadcastService: BroadcastSender

    @Inject
    lateinit var logger: AnalyticsLogger

    private lateinit var mNotificationManager: NotificationManager
    override fun onCreate() {
        // Injection runs before super.onCreate and before any message callback, so the @Inject
        // fields are already set when onMessageReceived reads them.
        AndroidInjection.inject(this)
        AppUtils.initialize(this)
        super.onCreate()
    }

    /**
     * Runs whenever FCM issues a new registration token; here the token is only stored through
     * AppUtils.
     */
    override fun onNewToken(token: String) {
        AppUtils.saveToken(this, token)
    }

    @SuppressLint("LongLogTag")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data.isNotEmpty()) {
            // Any exception thrown while handling a data message is only printed, so a malformed
            // payload is dropped instead of crashing the service.
            try {
                val data = remoteMessage.data
                // A missing "type" key becomes the text "null" through toString, and that text is
                // both logged and passed to NotificationType.from. Types that match no branch fall
                // to the empty else and are ignored.
                val type = data["type"].toString()
                logNotificationReceived(type)
                when (NotificationType.from(type)) {
                    NotificationType.STATE_UPDATE ->
                        stateUpdateUseCase
                            .onStateUpdateRequired(ScreenRefreshLambda(this))

                    NotificationType.NEW_RIDE -> {
                        val riderStatus = AppUtils.getRiderStatus(this)
                        // A new-ride push is dropped silently unless the rider is ON_DUTY: no
                        // notification is shown and nothing is broadcast.
                        if (riderStatus == RiderStatus.ON_DUTY) {
                            val title = data["title"]
                            val text = data["body"]
                            showNotification(title = title, text = text, intent = createSplashIntent())
                            broadcastService.send(Intent("ACTION_NEW_RIDE"), true)
                        }
                    }
                    NotificationType.NO_ACTION -> {
                        val title = data["title"]
                        val text = data["body"]
                        showNotification(title = title, text = text, intent = createSplashIntent())
                    }
                    NotificationType.ALERT_PN -> {
                        val title = data["title"]
                        val text = data["body"]
                        showNotification(title = title, text = text, intent = buildHomeIntent("ALERT_PN"))
                    }
                    NotificationType.UPDATE_PN -> {
                        val title = data["title"]
                        val text = data["body"]
                        showNotification(title = title, text = text, intent = buildHomeIntent("UPDATE_PN"))
                    }
                    NotificationType.RELOGIN -> {
                        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service
                        // context. The splash screen opens at once, and a notification is shown as
                        // well.
                        val intent = Intent(this, SplashActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        val title = data["title"]
                        val text = data["body"]
                        showNotification(title = title, text = text, intent = createSplashIntent())
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // This path handles notification-only messages. It always broadcasts a new ride,
            // without the rider-status check that the data path applies.
            val notification = remoteMessage.notification
            if (notification != null) {
                logNotificationReceived(notification.toString())
                showNotification(notification.title, notification.body, createSplashIntent())
                broadcastService.send(Intent("ACTION_NEW_RIDE"), true)
            }
        }
    }

    /**
     * The label is set both as the action and as a true boolean extra under the same key.
     * SINGLE_TOP together with CLEAR_TOP routes the intent to an existing HomeActivity in the task
     * instead of stacking a new one.
     */
    private fun buildHomeIntent(action: String): Intent {
        val intent = Intent(this, HomeActivity::class.java)
        intent.action = action
        intent.putExtra(action, true)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    private fun logNotificationReceived(data: String) {
        logger.logEvent("NOTIFICATION_RECEIVED", mapOf("DATA" to data))
    }

    private fun showNotification(title: String?, text: String?, intent: Intent) {
        // Every notification uses request code 0. With FLAG_UPDATE_CURRENT, an earlier
        // PendingIntent whose Intent matches by action and component (extras are not compared) is
        // reused with the new extras. FLAG_IMMUTABLE stops other apps from filling in the intent.
        val contentIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        mNotificationManager = applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE)
            as NotificationManager

        // Channels exist only from API 26, and importance 4 is IMPORTANCE_HIGH. Re-creating an
        // existing channel does not change its sound, so a sound change here reaches only installs
        // that have not yet created "Dispatch".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel("Dispatch", "DISPATCH_GROCER", 4)
            notificationChannel.setSound(
                alarmSound,
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )
            mNotificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(applicationContext, "Dispatch")
        notificationBuilder.setAutoCancel(true).setSmallIcon(R.drawable.notification_icon).setContentIntent(contentIntent).setContentTitle(title).setContentText(text)
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
        // The builder's sound applies only below API 26; from API 26 on, the channel's sound is
        // used.
        notificationBuilder.setSound(alarmSound)
        // Because the id is fixed at 12, each call replaces whatever notification this service
        // showed before.
        mNotificationManager.notify(12, notificationBuilder.build())
    }

    private fun createSplashIntent(): Intent {
        val intent = Intent(this, SplashActivity::class.java)
        // CLEAR_TOP removes any activities above an existing SplashActivity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }
}

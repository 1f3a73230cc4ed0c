/*
 * Runs a foreground service that keeps one notification showing while an ETA timer runs. onCreate
 * posts a silent default notification at once. Each start command passes its intent extras to the
 * use case's timer with one of two callbacks, chosen by whether a ride string is present, and
 * those callbacks rebuild the notification through showNotificationOn. The static pendingHandler
 * is shared state: startDelayed sets it and posts a delayed stopper, and onDestroy cancels the
 * timer and clears it so a later call can schedule again.
 */
package com.milania.courier.ui.orders.eta

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.audio.BroadcastSender
import app.audio.IntCallback
import app.home.state.TabListener
import app.ui.eta.DefaultEtaUseCase
import app.ui.eta.EtaCompletionHandler
import app.ui.eta.EtaNotificationUpdater
import app.ui.eta.EtaServiceStopper
import app.ui.eta.EtaUseCase
import com.airlift.rider.R
import com.milania.courier.ui.orders.OrderListActivity
import com.milania.courier.ui.splash.SplashActivity
import javax.inject.Inject
import dagger.android.DaggerService

class EtaForegroundService : DaggerService() {

    companion object {
        /**
         * Static and shared by every caller; a non-null value means a stopper is already posted
         * and onDestroy has not yet cleared it.
         */
        @JvmField
        var pendingHandler: Handler? = null

        // Schedules the stopper only once until the service clears the handler in onDestroy.
        @JvmStatic
        fun startDelayed(context: Context) {
            if (pendingHandler == null) {
                pendingHandler = Handler(Looper.getMainLooper())
                // The runnable runs on the main thread 7000 ms, seven seconds, after this call.
                pendingHandler?.postDelayed(EtaServiceStopper(context), 7000L)
            }
        }

        @JvmStatic
        fun stopService(context: Context) {
            // Stopping the service this way leads to onDestroy, which cancels the timer and resets
            // pendingHandler.
            context.stopService(Intent(context, EtaForegroundService::class.java))
        }

        /**
         * Shows the service's notification; the ETA callbacks update it through this.
         */
        @JvmStatic
        fun showNotificationOn(service: EtaForegroundService, msg: String, bigViewText: String, playSound: Boolean, orderId: String) =
            service.showNotification(msg, bigViewText, playSound, orderId)
    }

    /**
     * Takes a raw resource id; showNotification passes R.raw.alert only when sound is requested.
     */
    @Inject
    lateinit var notificationSoundPlayer: IntCallback

    @Inject
    lateinit var etaUseCase: EtaUseCase

    @Inject
    lateinit var broadcastService: BroadcastSender

    @Inject
    lateinit var stateUpdateUseCase: TabListener

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val msg = getString(R.string.notification_channel_name)
        // An empty orderId sends taps to SplashActivity, and the startForeground call inside puts
        // the service in the foreground right after creation.
        showNotification(msg, "", false, "")
    }

    override fun onDestroy() {
        super.onDestroy()
        (etaUseCase as DefaultEtaUseCase).timer?.cancel()
        // Passing true also removes the notification; clearing pendingHandler afterwards lets
        // startDelayed post a new stopper.
        stopForeground(true)
        pendingHandler = null
    }

    @SuppressLint("SimpleDateFormat")
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // A null intent starts nothing. Missing extras default to 0 and an empty ride string, so
        // for example ETA_KEY 600000 with no RIDE_KEY starts the timer with 600000 and an
        // EtaCompletionHandler that holds the buffer value.
        intent?.let {
            val milliseconds = it.getLongExtra("ETA_KEY", 0L)
            val bufferMilliseconds = it.getLongExtra("ETA_BUFFER_KEY", 0L)
            val rideStr = it.getStringExtra("RIDE_KEY") ?: ""

            if (rideStr == ""){
                (etaUseCase as DefaultEtaUseCase).startTimer(milliseconds, EtaCompletionHandler(this, bufferMilliseconds) as (app.ui.eta.EtaModel) -> Unit)
            } else {
               (etaUseCase as DefaultEtaUseCase).startTimer(milliseconds, EtaNotificationUpdater(this, rideStr) as (app.ui.eta.EtaModel) -> Unit)
            }
        }
        // If the process is killed, the system restarts the service and redelivers the last
        // intent, so the timer starts again from the same extras.
        return START_REDELIVER_INTENT
    }

    private fun showNotification(
        msg: String,
        bigViewText: String,
        playSound: Boolean,
        orderId: String
    ) {

        val NOTIFICATION_CHANNEL_ID = getString(R.string.notification_channel_id)
        // Channels exist only from Android O; the channel is registered on every call, with high
        // importance when sound is requested and low otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                getString(R.string.notification_channel_name),
                if (playSound) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_LOW
            )
            // Get the notification manager.
            val notificationManager = getSystemService(
                NotificationManager::class.java
            )
            // Add the notification channel to the notification manager.
            notificationManager?.createNotificationChannel(channel)
        }
        val intentOrderIntent: Intent
        // orderId only chooses the target activity; it is not added to the intent as an extra.
        if (orderId == ""){
            intentOrderIntent = Intent(this, SplashActivity::class.java)
        } else {
            intentOrderIntent = Intent(this, OrderListActivity::class.java)
        }

        intentOrderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 5 with no update flag reuses one PendingIntent slot, so later notifications may
        // keep the first intent's extras.
        val contentIntent = PendingIntent.getActivity(this,
            5, intentOrderIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)

        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
            .setContentTitle(msg)
            .setContentText(bigViewText)
            .setStyle(NotificationCompat.BigTextStyle().bigText(bigViewText))
            .setSmallIcon(R.drawable.notification_icon)
            .setContentIntent(contentIntent)
            .setChannelId(getString(R.string.notification_channel_id))

        if (playSound) {
            notificationSoundPlayer.accept(R.raw.alert)
        }

        val notification = notificationBuilder.build()

        // Reusing id 5 makes each call replace the single notification rather than add another.
        startForeground(5, notification)
    }

}

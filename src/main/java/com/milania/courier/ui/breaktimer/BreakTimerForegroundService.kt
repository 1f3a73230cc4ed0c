/*
 * Keeps a foreground notification up while a break timer runs, and turns each timer state into an
 * updated notification. onStartCommand takes a BreakTimerState.Running from the BREAK_TIMES extra
 * and passes it to the injected use case. It then reads the returned channel on serviceScope and
 * hands each state to handleUiState, which formats a message and calls showNotification. Every
 * notification shares id 4, so each update replaces the previous one. The static start helper
 * launches the service and schedules StopBreakTimerRunnable on the main looper, and onDestroy
 * detaches the channel, cancels the scope and unregisters the refresh receiver.
 */
package com.milania.courier.ui.breaktimer

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airlift.rider.R
import com.milania.courier.ui.home.HomeActivity
import app.breaktimer.BreakTimerCallback
import app.breaktimer.BreakTimerHomeListener
import app.breaktimer.BreakTimerState
import app.breaktimer.BreakTimerUiState
import app.breaktimer.StopBreakTimerRunnable
import app.breaktimer.fetchNewBreakTimes
import app.audio.IntCallback
import app.audio.ScreenRefreshReceiver
import dagger.android.DaggerService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
class BreakTimerForegroundService : DaggerService() {

    /*
            ScreenRefreshReceiver to receive the screen refresh event.
     */
    private lateinit var refreshBroadcastReceiver: ScreenRefreshReceiver

    @Inject
    lateinit var useCase: BreakTimerCallback

    /**
     * Channel readers run on IO threads, so handleUiState and showNotification are called off the
     * main thread. Cancelling this scope in onDestroy ends every reader loop.
     */
    @JvmField val serviceScope = CoroutineScope(Dispatchers.IO)

    @Inject
    lateinit var notificationSoundPlayer: IntCallback

    /**
     * Holds only the channel from the latest BREAK_TIMES start, and onDestroy hands just this one
     * back to the use case.
     */
    var uiStateChannel: ReceiveChannel<BreakTimerUiState>? = null

    /*
        Start the foreground notification for the service
     */
    private fun startForegroundNotification() {
        // Posts a silent placeholder with the channel name as both title and text, so
        // startForeground is called as soon as the service starts.
        showNotification(
            getString(R.string.notification_channel_name),
            getString(R.string.notification_channel_name),
            false
        )
    }

    /*
     Init on the call of onCreate method, starts the foreground notification.
     */
    override fun onCreate() {
        // DaggerService injects the @Inject fields during super.onCreate, so it must run before
        // anything touches useCase or notificationSoundPlayer.
        super.onCreate()
        startForegroundNotification()
        // The same receiver instance is registered here for local ACTION_SCREEN_REFRESH broadcasts
        // and unregistered in onDestroy.
        refreshBroadcastReceiver = ScreenRefreshReceiver(BreakTimerHomeListener(this) as (app.home.state.TabType) -> Unit)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            refreshBroadcastReceiver, IntentFilter("ACTION_SCREEN_REFRESH")
        )
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null means the service can only be started, not bound.
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The channel goes back to the use case before the scope is cancelled. It is null if no
        // BREAK_TIMES start ever happened.
        uiStateChannel?.let {
            useCase.removeChannel(it)
        }
        serviceScope.cancel()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshBroadcastReceiver)
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundNotification()
        intent?.let {
            // The extra must hold a BreakTimerState.Running, and any other serializable type makes
            // the cast throw.
            if (it.hasExtra("BREAK_TIMES")) {
                (it.getSerializableExtra("BREAK_TIMES") as BreakTimerState.Running).let { times ->
                    serviceScope.launch {
                        // The launched coroutine's own scope is passed along with the times. The
                        // loop below runs until the channel closes or serviceScope is cancelled.
                        val channel = useCase.startBreakTimer(times, this)
                        uiStateChannel = channel
                        for (uiState in channel) {
                            handleUiState(this@BreakTimerForegroundService, uiState)
                        }
                    }
                }
            } else {
                startForegroundNotification()
            }
        }

        // START_STICKY lets the system recreate a killed service and call here with a null intent,
        // which only reposts the placeholder notification.
        return START_STICKY
    }

    /*
            Displays the passed notification
     */
    private fun showNotification(title: String, text: String, playSound: Boolean) {
        // Notification channels exist only on API 26 and later, and creating one again with the
        // same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                getString(R.string.notification_channel_id),
                getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH,
            )
            // Both the channel and the notification are muted, so any sound comes only from
            // notificationSoundPlayer.
            channel.setSound(null, null)
            val notificationManager =
                getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }

        // Tapping the notification opens HomeActivity through an immutable PendingIntent with
        // request code 4.
        val notifyIntent = Intent(
            this,
            HomeActivity::class.java
        )
        // Start the Activity in a new task, clearing any activities on top of it
        notifyIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Create the PendingIntent
        val notifyPendingIntent =
            PendingIntent.getActivity(
                this, 4, notifyIntent, PendingIntent.FLAG_IMMUTABLE
            )

        val notificationBuilder = NotificationCompat.Builder(
            this,
            getString(R.string.notification_channel_id)
        )
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setSmallIcon(R.drawable.notification_icon)
            .setContentIntent(notifyPendingIntent)
            .setNotificationSilent()
            .setChannelId(getString(R.string.notification_channel_id))

        // Plays R.raw.alert through the injected player when the caller asks for sound, for
        // example a Regular state with showPush true.
        if (playSound) {
            notificationSoundPlayer.accept(R.raw.alert)
        }
        val notification: Notification = notificationBuilder.build()
        // Reusing the fixed id 4 replaces the shown notification instead of stacking new ones.
        startForeground(4, notification)
    }

    /**
     * With no break times there is nothing to show, so the service stops.
     */
    fun onNoBreakTimes() = stopSelf()

    companion object {
        // Shared across start calls, so a later call can cancel the runnable posted by an earlier
        // one.
        @JvmField var mainHandler: Handler? = null

        fun start(context: Context) {
            val serviceIntent = Intent(
                context,
                BreakTimerForegroundService::class.java
            )
            // startForegroundService expects the service to call startForeground soon, and both
            // onCreate and onStartCommand do.
            ContextCompat.startForegroundService(context, serviceIntent)

            // Replace any pending delayed callback with a new one
            mainHandler?.removeCallbacksAndMessages(null)
            mainHandler = null
            mainHandler = Handler(Looper.getMainLooper())
            // The runnable runs on the main thread 7000 ms after the latest start call. A second
            // start within that window cancels the earlier post, which pushes the run back.
            mainHandler?.postDelayed(StopBreakTimerRunnable(context), 7000)
        }

        // Runs the same runnable at once on the calling thread instead of after the delay.
        fun stopService(context: Context) = StopBreakTimerRunnable(context).run()

        // Each state picks a message and a sound flag: Regular sounds when showPush is set, and
        // the other notifying states sound when isThreshold is set.
        fun handleUiState(service: BreakTimerForegroundService, uiState: BreakTimerUiState) {
            when (uiState) {
                is BreakTimerUiState.Regular -> {
                    val message = service.getString(
                        R.string.regular_breaktime_notification_message,
                        uiState.timeRemaining
                    )
                    service.showNotification(uiState.title, message, uiState.showPush)
                }
                is BreakTimerUiState.Warning -> {
                    // Warning reuses the regular message text and differs from Regular only in
                    // which flag decides the sound.
                    val message = service.getString(
                        R.string.regular_breaktime_notification_message,
                        uiState.timeRemaining
                    )
                    service.showNotification(uiState.title, message, uiState.isThreshold)
                }
                is BreakTimerUiState.TimeElapsed -> {
                    val message = service.getString(
                        R.string.time_elapsed_notification_message,
                        uiState.timeElapsed
                    )
                    service.showNotification(uiState.title, message, uiState.isThreshold)
                }
                is BreakTimerUiState.Penalty -> {
                    // Penalty puts both the elapsed time and the penalty into one message.
                    val message = service.getString(
                        R.string.penalty_breaktime_notification_message,
                        uiState.timeElapsed, uiState.penalty
                    )
                    service.showNotification(uiState.title, message, uiState.isThreshold)
                }
                is BreakTimerUiState.Overtime -> {
                    service.showNotification(uiState.title, uiState.message, uiState.isThreshold)
                }
                BreakTimerUiState.Idle -> {
                    // Idle posts no notification and fetches new break times on the service's
                    // scope, so onDestroy cancels the fetch too.
                    service.serviceScope.launch {
                        service.fetchNewBreakTimes()
                    }
                }
                BreakTimerUiState.Hidden -> {
                    // Hidden calls start with the service as context, which sends a start intent
                    // without BREAK_TIMES and reschedules the delayed runnable.
                    start(service)
                }
            }
        }
    }
}

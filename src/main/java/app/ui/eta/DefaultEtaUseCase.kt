/*
 * Drives a once-per-second countdown or count-up toward a target time and hands each formatted
 * value to a callback. startTimer cancels any previous Timer, then schedules an EtaTickTask on a
 * new Timer from an IO coroutine. Each tick formats either the time left before the target or the
 * time elapsed since it, and flags overtime. lastReportedMinutes is kept across ticks so each
 * five-minute overtime mark is flagged on one tick only.
 */
package app.ui.eta

import app.audio.BroadcastSender
import app.audio.IntCallback
import app.audio.SharedPreferencesManager
import app.user.remote.UserStatusService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers

class DefaultEtaUseCase(
    val userStatusService: UserStatusService,
    val broadcastService: BroadcastSender,
    val notificationSoundPlayer: IntCallback,
    val sharedPreferencesManager: SharedPreferencesManager,
) : EtaUseCase {
    @JvmField
    var timer: Timer? = null

    private val job = Job()
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Because this starts at 0, minute 0 of overtime is never flagged. At 5 minutes, 5 % 5 == 0
     * and 5 differs from 0, so that tick is flagged and 5 is stored. Later ticks within minute 5
     * match the stored value and are not flagged. The next flag comes at 10.
     */
    private var lastReportedMinutes: Long = 0

    override fun startTimer(
        time: Long,
        onTick: (etaModel: EtaModel) -> Unit,
    ) {
        timer?.cancel()
        // Assigned before the coroutine runs, so a later startTimer call can always cancel
        // this new timer.
        val newTimer = Timer()
        timer = newTimer
        scope.launch {
            try {
                // A delay of 0 runs the first tick at once, then every 1000 ms. Ticks run on the
                // Timer's own background thread, so onTick is not called on the main thread.
                newTimer.scheduleAtFixedRate(
                    EtaTickTask(onTick, time),
                    /* delay = */ 0L,
                    /* period = */
                    1_000L,
                )
            } catch (e: IllegalStateException) {
                // Already cancelled by a newer startTimer call; nothing to schedule.
            }
        }
    }

    private inner class EtaTickTask(
        private val onTick: (etaModel: EtaModel) -> Unit,
        private val time: Long,
    ) : TimerTask() {
        override fun run() {
            val currentTime = System.currentTimeMillis()

            // Formatting in UTC makes Date(diff) read as a duration with no local offset. A target
            // 90 s ahead gives "01:30". A target 2 h 5 min ahead is over an hour and gives
            // "02:05:00".
            val format = if (isPast(time)) {
                val diff = currentTime - time
                val pattern = if (diff < TimeUnit.HOURS.toMillis(1)) "mm:ss" else "HH:mm:ss"
                SimpleDateFormat(pattern, Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(Date(diff))
            } else {
                val diff = time - currentTime
                val pattern = if (diff < TimeUnit.HOURS.toMillis(1)) "mm:ss" else "HH:mm:ss"
                SimpleDateFormat(pattern, Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(Date(diff))
            }

            val isOvertime = isPast(time)

            // Reported once for every full 5 minutes of overtime
            var isOvertimeIntervalHit = false
            if (isPast(time)) {
                val overtime = Calendar.getInstance().timeInMillis - time
                if (TimeUnit.MILLISECONDS.toMinutes(overtime) %
                    TimeUnit.MINUTES.toMinutes(5) == 0L
                ) {
                    val overtimeMinutes = TimeUnit.MILLISECONDS.toMinutes(overtime)
                    if (overtimeMinutes != lastReportedMinutes) {
                        lastReportedMinutes = overtimeMinutes
                        isOvertimeIntervalHit = true
                    }
                }
            }

            onTick(EtaModel(format, isOvertime, isOvertimeIntervalHit))
        }
    }

    /**
     * The comparison is strict, so a target equal to now counts as not past and formats as "00:00"
     * in the countdown branch.
     */
    private fun isPast(time: Long): Boolean {
        val currentTime = Calendar.getInstance()
        return currentTime.timeInMillis > time
    }
}

/*
 * Turns server-supplied break windows into UI states for subscribers on a one-second schedule.
 * getBreakTimes fetches the windows. startBreakTimer stores them with a starting second, registers
 * a rendezvous channel with its scope, and starts one shared Timer running BreakTimerTask with
 * this object. The helpers compare currentSecond with window bounds to pick the active window and
 * compute remaining time, overrun and progress. When the last channel is removed, the timer stops
 * and the shared state clears, so the next start begins fresh.
 */
package app.breaktimer

import android.content.Intent
import app.analytics.logging.AnalyticsLogger
import app.audio.BroadcastSender
import app.audio.StringResources
import app.breaktimer.api.BreakTimeApiGateway
import app.breaktimer.api.BreakTimeGateway
import app.breaktimer.api.GetBreakTimesContinuation
import app.home.state.TabType
import com.airlift.rider.R
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi
import com.milania.courier.ui.breaktimer.api.BreakTime
import com.milania.courier.ui.breaktimer.api.BreakTimerResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.floor

class DefaultBreakTimeUseCase(
    val stringsRes: StringResources,
    val breakTimerApiService: BreakTimeGateway,
    val broadcastService: BroadcastSender,
    val eventLogger: AnalyticsLogger
) : BreakTimerCallback {

    /**
     * Null while no subscriber is registered; while set, all channels share this one timer thread.
     */
    var timer: Timer? = null
    /**
     * Data from the latest startBreakTimer call; a new call replaces it for every registered
     * channel.
     */
    @JvmField var currentData: BreakTimerState.Running? = null

    /**
     * Second that every window bound and formatter compares against; startBreakTimer sets it to
     * totalSeconds and removeChannel resets it to 0.
     */
    @JvmField var currentSecond = 0
    val progressMax = 100

    /**
     * One entry per startBreakTimer call, pairing the caller's scope with its channel;
     * removeChannel matches entries by channel.
     */
    @JvmField val activeScopes = ArrayList<BreakTimeRegistry>()

    /**
     * The two negations in the filter cancel, so this is the start of the last time-elapsed,
     * penalty or overtime window in list order, or 0 if none.
     */
    fun lastNegativeBreakOffset(data: BreakTimerState.Running): Int {
        val breaks = listOf(BreakType.TIME_ELAPSED, BreakType.PENALTY, BreakType.OVERTIME)
        return data.breakTimes.lastOrNull { !breaks.contains(BreakType.fromType(it.type)).not() }?.lowerBound
            ?: 0
    }

    /**
     * Start of the last regular or warning window, or 0; the start point for progress in those
     * phases.
     */
    fun lastRegularBreakOffset(data: BreakTimerState.Running): Int {
        val breaks = listOf(BreakType.REGULAR, BreakType.WARNING)
        return data.breakTimes.lastOrNull { !breaks.contains(BreakType.fromType(it.type)).not() }?.lowerBound
            ?: 0
    }

    /**
     * Uses the first window whose inclusive bounds contain currentSecond, or Hidden if none. For
     * example, with REGULAR 0..600 and WARNING 601..900, currentSecond 650 gives Warning. Unknown
     * types render as overtime through fromType.
     */
    fun buildBreakState(data: BreakTimerState.Running): BreakTimerUiState {
        val currentBreak =
            data.breakTimes.firstOrNull { it.lowerBound <= currentSecond && it.upperBound >= currentSecond }
        if (currentBreak != null) {
            when (BreakType.fromType(currentBreak.type)) {
                BreakType.REGULAR -> {
                    return BreakTimerUiState.Regular(
                        title = stringsRes.getString(R.string.regular_breaktime_title),
                        message = stringsRes.getString(R.string.regular_breaktime_message),
                        timeRemaining = formatElapsed(findWarningOffset(data)),
                        completionPercent = calculateProgress(
                            lastRegularBreakOffset(data),
                            sumRegularDurations(data)
                        ),
                        showPush = currentBreak.isAtCheckpoint()
                    )
                }

                BreakType.WARNING -> {
                    return BreakTimerUiState.Warning(
                        title = stringsRes.getString(R.string.regular_breaktime_title),
                        message = stringsRes.getString(R.string.warning_breaktime_message),
                        timeRemaining = formatElapsed(findWarningOffset(data)),
                        completionPercent = calculateProgress(
                            lastRegularBreakOffset(data),
                            sumRegularDurations(data)
                        ),
                        isThreshold = currentBreak.isAtCheckpoint()
                    )
                }

                BreakType.TIME_ELAPSED -> {
                    return BreakTimerUiState.TimeElapsed(
                        title = stringsRes.getString(R.string.penalty_breaktime_title),
                        message = stringsRes.getString(R.string.time_elapsed_breaktime_message),
                        timeElapsed = stringsRes.getStringWithArg(
                            R.string.negative_time,
                            formatCountdown(sumNegativeDurations(data) + 1)
                        ),
                        completionPercent = calculateProgress(
                            lastNegativeBreakOffset(data),
                            sumNegativeDurations(data)
                        ),
                        isThreshold = currentBreak.isAtCheckpoint()
                    )
                }

                BreakType.PENALTY -> {
                    return BreakTimerUiState.Penalty(
                        title = stringsRes.getString(R.string.penalty_breaktime_title),
                        message = stringsRes.getString(R.string.penalty_breaktime_message),
                        timeElapsed = stringsRes.getStringWithArg(
                            R.string.negative_time,
                            formatCountdown(sumNegativeDurations(data) + 1)
                        ),
                        penalty = stringsRes.getStringWithFloatArg(
                            R.string.rupees_text,
                            currentBreak.penaltyAmount.toFloat()
                        ),
                        completionPercent = calculateProgress(
                            lastNegativeBreakOffset(data),
                            sumNegativeDurations(data)
                        ),
                        isThreshold = currentBreak.isAtCheckpoint()
                    )
                }

                BreakType.OVERTIME -> {
                    // Formatted once and used both inside the message and as the penalty field.
                    val amount = stringsRes.getStringWithFloatArg(
                        R.string.rupees_text,
                        currentBreak.penaltyAmount.toFloat()
                    )

                    return BreakTimerUiState.Overtime(
                        title = stringsRes.getString(R.string.overtime_breaktime_title),
                        message = stringsRes.getStringWithArg(
                            R.string.overtime_breaktime_message,
                            amount
                        ),
                        penalty = amount,
                        timeElapsed = stringsRes.getStringWithArg(
                            R.string.negative_time,
                            formatCountdown(sumNegativeDurations(data) + 1)
                        ),
                        completionPercent = calculateProgress(
                            lastNegativeBreakOffset(data),
                            sumNegativeDurations(data)
                        ),
                        isThreshold = currentBreak.isAtCheckpoint()
                    )
                }
            }
        } else {
            return BreakTimerUiState.Hidden
        }
    }

    /**
     * Sums upperBound minus lowerBound over negative windows; for example, PENALTY 900..1200 plus
     * OVERTIME 1200..1500 gives 600.
     */
    fun sumNegativeDurations(data: BreakTimerState.Running): Int {
        val breaks = listOf(BreakType.TIME_ELAPSED, BreakType.PENALTY, BreakType.OVERTIME)
        return data.breakTimes.filter { !breaks.contains(BreakType.fromType(it.type)).not() }
            .let { list ->
                return@let list.sumOf { it.upperBound - it.lowerBound }
            }
    }

    fun sumRegularDurations(data: BreakTimerState.Running): Int {
        val breaks = listOf(BreakType.REGULAR, BreakType.WARNING)
        return data.breakTimes.filter { !breaks.contains(BreakType.fromType(it.type)).not() }
            .let { list ->
                return@let list.sumOf { it.upperBound - it.lowerBound }
            }
    }

    fun findWarningOffset(data: BreakTimerState.Running): Int {
        return data.breakTimes.firstOrNull { BreakType.fromType(it.type) == BreakType.WARNING }?.lowerBound
            ?: 0
    }

    /**
     * Prints the absolute gap to currentSecond as milliseconds since the epoch, formatted in UTC,
     * so the fields read as a duration. It uses mm:ss under an hour, otherwise HH:mm:ss. For
     * example, breakEnd 700 at currentSecond 575 gives 125 s, printed as 02:05.
     */
    fun formatElapsed(breakEnd: Int): String {
        val diff = abs(breakEnd - currentSecond)
        val diffTimestamp = TimeUnit.SECONDS.toMillis(diff.toLong())
        val pattern = when (diffTimestamp < TimeUnit.HOURS.toMillis(1)) {
            true -> "mm:ss"
            else -> "HH:mm:ss"
        }
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val time = Date(diffTimestamp)
        return dateFormat.format(time)
    }

    /**
     * True on this window's upper bound, or on any positive multiple of 300 seconds whatever the
     * window; second 0 never matches the second rule.
     */
    fun BreakTime.isAtCheckpoint(): Boolean {
        val checkpoint = upperBound
        return (checkpoint == currentSecond) || (currentSecond > 0 && (currentSecond % 300 == 0))
    }

    /**
     * A success with at least one window becomes Running; an empty list or any non-success becomes
     * Idle. The cast throws ClassCastException unless the gateway is a BreakTimeApiGateway.
     */
    override suspend fun getBreakTimes(): BreakTimerState {
        val result = callApi(GetBreakTimesContinuation(breakTimerApiService as BreakTimeApiGateway))
        return when (result) {
            is ResponseResult.Success<BreakTimerResponse> -> {
                if (result.data.data.isNotEmpty()) {
                    BreakTimerState.Running(
                        totalSeconds = result.data.timeRemainingInSeconds,
                        startedAtMillis = result.data.shiftEndingTimestamp,
                        breakTimes = result.data.data
                    )
                } else {
                    BreakTimerState.Idle
                }
            }

            else -> BreakTimerState.Idle
        }
    }

    override fun startBreakTimer(
        data: BreakTimerState.Running,
        scope: CoroutineScope
    ): ReceiveChannel<BreakTimerUiState> {
        eventLogger.logEvent(
            "BREAK_TIMER_STARTED",
            hashMapOf("DATA" to data.totalSeconds.toString())
        )
        // These shared fields are overwritten on every call, so a new subscriber resets the
        // position for existing channels too.
        this.currentData = data
        this.currentSecond = data.totalSeconds
        // Rendezvous: each send suspends until the receiver takes the state.
        val resultChannel = Channel<BreakTimerUiState>(Channel.RENDEZVOUS)
        activeScopes.add(BreakTimeRegistry(scope, resultChannel))
        // Only the first subscriber creates the timer, which runs on a non-daemon thread
        // immediately and then every 1000 ms; later calls reuse it.
        if (timer == null) {
            val localTimer = Timer(false)
            localTimer.scheduleAtFixedRate(
                BreakTimerTask(this),
                0,
                1000
            )
            this.timer = localTimer
        }
        return resultChannel
    }

    fun logError(exception: Exception) {
        eventLogger.logEvent(
            "ERROR",
            hashMapOf("DATA" to exception.stackTraceToString())
        )
    }

    fun sendScreenRefresh() {
        val intent = Intent("ACTION_SCREEN_REFRESH")
        intent.putExtra("SCREEN_REFRESH_STATE", TabType.HOME)
        broadcastService.send(intent, true)
    }

    fun formatCountdown(breakEnd: Int): String {
        // Unlike formatElapsed, this adds one and works in Long; with the caller's own plus one,
        // the shown value exceeds the plain gap by two seconds.
        val diff = abs(breakEnd.toLong() - currentSecond + 1)
        val diffTimestamp = TimeUnit.SECONDS.toMillis(diff)
        val pattern = when (diffTimestamp < TimeUnit.HOURS.toMillis(1)) {
            true -> "mm:ss"
            else -> "HH:mm:ss"
        }
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val time = Date(diffTimestamp)
        return dateFormat.format(time)
    }

    /**
     * Floors the share of total covered from startFrom to currentSecond, scaled to 100, and
     * subtracts it from 100. For example, startFrom 600, total 1200 and currentSecond 900 give 25,
     * so the result is 75.
     */
    fun calculateProgress(
        startFrom: Int,
        total: Int
    ): Int {
        val remaining = (currentSecond - startFrom).toDouble() / total * progressMax
        return progressMax - floor(remaining).toInt()
    }

    /**
     * Cancels and drops only the first registry holding this channel. Once none remain, the timer
     * stops and the state clears, so the next start creates a new timer.
     */
    override fun removeChannel(channel: ReceiveChannel<BreakTimerUiState>) {
        activeScopes.firstOrNull { it.channel == channel }?.let {
            it.channel.cancel()
            activeScopes.remove(it)
        }
        if (activeScopes.isEmpty()) {
            timer?.cancel()
            timer = null
            currentSecond = 0
            currentData = null
        }
    }
}

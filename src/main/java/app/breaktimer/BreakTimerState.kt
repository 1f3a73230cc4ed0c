/*
 * Break timer state is either Idle or Running, with a starting second, a timestamp and the break
 * windows; both forms are Serializable.
 */
package app.breaktimer

import com.milania.courier.ui.breaktimer.api.BreakTime
import java.io.Serializable

sealed class BreakTimerState : Serializable {
    class Running(
        val totalSeconds: Int,
        @JvmField val startedAtMillis: Long,
        val breakTimes: List<BreakTime>,
    ) : BreakTimerState(), Serializable

    object Idle : BreakTimerState()
}

/*
 * Tests the break timer in two ways: through the home card and the foreground service it starts,
 * and by driving the service's use case directly. The breaks list sets one second range per type,
 * counting down from positive to negative numbers. The use case maps the current second onto those
 * ranges to choose a UI state. Services are built through Robolectric's controller, and the
 * notification test destroys its service at the end.
 */
package com.milania.courier.ui.home

import android.app.Notification
import android.content.Intent
import android.view.View
import app.audio.SoundPlayer
import app.breaktimer.BreakTimerState
import app.breaktimer.BreakTimerUiState
import app.breaktimer.DefaultBreakTimeUseCase
import com.airlift.rider.R
import com.milania.courier.ui.breaktimer.BreakTimerForegroundService
import com.milania.courier.ui.breaktimer.api.BreakTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The break timer (GET riders/break-timer) on the home card and in its foreground notification.
 */
@RunWith(RobolectricTestRunner::class)
class BreakTimerTest {

    @Before
    fun setUp() = HomeTestSupport.signIn()

    @After
    fun tearDown() = HomeTestSupport.finish()

    /**
     * The second and third values bound each range. The ranges meet end to end (3600..301, 300..0,
     * -1..-300, -301..-900, -901..-5000), so every second from 3600 down to -5000 falls into
     * exactly one of them.
     */
    private val breaks = listOf(
        BreakTime("REGULAR", 3600, 301, 0),
        BreakTime("WARNING", 300, 0, 0),
        BreakTime("TIME_ELAPSED", -1, -300, 0),
        BreakTime("PENALTY", -301, -900, 100),
        BreakTime("EXTRA", -901, -5000, 500),
    )

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun theAwayRiderSeesTheBreakCardAndItsNotificationIsStarted() {
        val home = HomeTestSupport.launch()
        val timer = HomeTestSupport.homeFragment(home).binding.timerView

        HomeTestSupport.waitFor { timer.visibility == View.VISIBLE }
        assertEquals(string(R.string.regular_breaktime_title), timer.titleView.text.toString())
        // Pops started services one by one until one carries BREAK_TIMES. first() throws if the
        // queue runs out without one, which fails the test.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .first { it.hasExtra("BREAK_TIMES") }
        assertEquals(BreakTimerForegroundService::class.java.name, started.component?.className)
    }

    @Test
    fun theStateFollowsTheSecondsLeft() {
        // create() alone gives a service with its use case in place but no countdown running.
        val service = Robolectric.buildService(BreakTimerForegroundService::class.java).create().get()
        // The cast ties the test to the default implementation, since currentSecond and
        // buildBreakState are reached through it.
        val useCase = service.useCase as DefaultBreakTimeUseCase
        // The deadline is one hour ahead, in milliseconds.
        val data = BreakTimerState.Running(600, System.currentTimeMillis() + 3_600_000, breaks)
        // Setting currentSecond before each build fixes the second the state is computed for. The
        // result then depends only on that value and the breaks list.
        fun at(second: Int): BreakTimerUiState {
            useCase.currentSecond = second
            return useCase.buildBreakState(data)
        }

        // Worked through the ranges: 1000 lies in 3600..301 (Regular), 120 in 300..0 (Warning),
        // -10 in -1..-300 (TimeElapsed) and -500 in -301..-900 (Penalty).
        assertTrue(at(1000) is BreakTimerUiState.Regular)
        assertTrue(at(120) is BreakTimerUiState.Warning)
        assertTrue(at(-10) is BreakTimerUiState.TimeElapsed)
        assertTrue(at(-500) is BreakTimerUiState.Penalty)
        // A type the app does not know counts as overtime.
        assertTrue(at(-1000) is BreakTimerUiState.Overtime)
        // 4000 is above the highest range start of 3600, so no break matches and the card is
        // hidden.
        assertEquals(BreakTimerUiState.Hidden, at(4000))
        // The alert sounds at the end of a break and every 300 seconds.
        assertTrue((at(600) as BreakTimerUiState.Regular).showPush)
        // 600 is a multiple of 300 and 601 is not.
        assertFalse((at(601) as BreakTimerUiState.Regular).showPush)
        // 300 and -1 are the first seconds of the WARNING and TIME_ELAPSED ranges.
        assertTrue((at(300) as BreakTimerUiState.Warning).isThreshold)
        assertTrue((at(-1) as BreakTimerUiState.TimeElapsed).isThreshold)
    }

    @Test
    fun theNotificationShowsTheStateAndPlaysTheAlert() {
        val data = BreakTimerState.Running(600, System.currentTimeMillis() + 3_600_000, breaks)
        // The running state travels in the BREAK_TIMES extra, the same key the home card's start
        // intent carries.
        val intent = Intent(RuntimeEnvironment.getApplication(), BreakTimerForegroundService::class.java)
            .putExtra("BREAK_TIMES", data)
        // startCommand delivers the intent with flags 0 and start id 1, which begins the countdown
        // and the foreground notification.
        val controller = Robolectric.buildService(BreakTimerForegroundService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()

        // The notification is posted from the service's own work, so the test waits until its
        // title shows the regular-break title.
        HomeTestSupport.waitFor {
            shadowOf(service).lastForegroundNotification?.extras?.getString(Notification.EXTRA_TITLE) ==
                string(R.string.regular_breaktime_title)
        }
        val pool = shadowOf((service.notificationSoundPlayer as SoundPlayer).soundPool)
        // Robolectric's SoundPool never reports a finished load by itself. Marking the alert as
        // loaded is what lets the play be recorded.
        pool.notifyResourceLoaded(R.raw.alert, true)
        assertTrue(pool.wasResourcePlayed(R.raw.alert))
        // Destroying the service stops its countdown so that it cannot post into the next test.
        controller.destroy()
    }
}

/*
 * Exercises logout from the options drawer against the test backend. setUp starts the backend and
 * signs in. The test schedules a deposit alarm so there is something to clear, triggers the logout
 * menu item and answers Yes on the confirm dialog. It then checks the started activity, the stored
 * preferences, AlarmManager and the services that were stopped.
 */
package com.milania.courier.ui.home.options

import android.app.AlarmManager
import android.content.Context
import android.view.View
import app.deposit.DepositAlarmScheduler
import app.deposit.DepositNotificationType
import backend.BackendServer
import com.airlift.rider.R
import com.google.android.material.navigation.NavigationView
import com.milania.courier.TestBackend
import com.milania.courier.location.AppLocationService
import com.milania.courier.ui.LoginActivity
import com.milania.courier.ui.auth.AuthTestSupport
import com.milania.courier.ui.auth.AuthTestSupport.waitFor
import com.milania.courier.ui.breaktimer.BreakTimerForegroundService
import com.milania.courier.ui.orders.eta.EtaForegroundService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The drawer's logout asks first, then clears the rider's session and deposit reminders, stops
 * the ETA, location and break services and opens login.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.signIn(AuthTestSupport.context)
    }

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun logoutAsksThenClearsTheSessionStopsTheServicesAndOpensLogin() {
        val context = AuthTestSupport.context
        // One alarm a minute ahead; asserting that it exists first lets the later empty check show
        // that logout cancelled it.
        DepositAlarmScheduler(context).scheduleAlarm(System.currentTimeMillis() + 60_000, DepositNotificationType.CASH_LIMIT)
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        assertEquals(1, alarms.scheduledAlarms.size)

        val options = AuthTestSupport.openOptions()
        val home = options.requireActivity()
        // Runs the logout item's action as if it had been selected in the drawer.
        options.requireView().findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_logout, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonYes).performClick()

        // nextStartedActivity takes the latest recorded start, which must be LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertTrue(home.isFinishing)
        // getBoolean defaults to false, so a removed key passes as well as a stored false.
        assertFalse(AuthTestSupport.preferences.getBoolean("is_logged_in", false))
        assertFalse(AuthTestSupport.preferences.contains("auth_token"))
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // Each nextStoppedService call removes one recorded stop and returns null when none are
        // left, which ends the sequence. Other services may also appear, so only containment is
        // checked.
        val stopped = generateSequence { shadowOf(home.application).nextStoppedService }.map { it.component?.className }.toSet()
        assertTrue(stopped.containsAll(listOf(EtaForegroundService::class.java.name, AppLocationService::class.java.name,
            BreakTimerForegroundService::class.java.name)))
    }
}

/*
 * Checks that when the server rejects the stored token, the screen in front sends the rider to
 * LoginActivity, clears the session and stops the three foreground services. setUp signs in and
 * then overwrites the token with one the server no longer accepts. Each test drives one screen
 * into an authenticated call, one through the app's API and one through the legacy API. It then
 * hands that screen's controller to assertLoggedOut, which waits for the login start before it
 * checks preferences and services.
 */
package com.milania.courier.ui.auth

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.airlift.rider.R
import com.milania.courier.TestBackend
import com.milania.courier.location.AppLocationService
import com.milania.courier.ui.LoginActivity
import com.milania.courier.ui.auth.AuthTestSupport.waitFor
import com.milania.courier.ui.auth.changepassword.ChangePasswordFragment
import com.milania.courier.ui.breaktimer.BreakTimerForegroundService
import com.milania.courier.ui.orders.eta.EtaForegroundService
import com.milania.courier.ui.shift.MyShiftActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A 401 from either backend stack logs the rider out of the screen in front, to login in a new
 * task, with the session cleared.
 */
@RunWith(RobolectricTestRunner::class)
class ForcedLogoutTest {

    @Before
    fun setUp() {
        TestBackend.start()
        // The expired token is written after signing in, so it is the token the next request
        // carries. commit() writes synchronously, so it is stored before any screen is built.
        TestBackend.signIn(AuthTestSupport.context)
        // The server no longer knows the stored token.
        AuthTestSupport.preferences.edit().putString("auth_token", "expired")
            .putString("fcm_token", "device-token").commit()
    }

    @After
    fun tearDown() = BackendServer.stop()

    /**
     * The logout follows a network reply, so this first waits until a start is recorded.
     * peekNextStartedActivity only looks, while nextStartedActivity takes it off the queue. The
     * flags are compared whole, so any extra flag on the login intent fails the check.
     */
    private fun assertLoggedOut(controller: ActivityController<*>) {
        val activity = controller.get()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
        assertFalse(AuthTestSupport.preferences.getBoolean("is_logged_in", false))
        assertFalse(AuthTestSupport.preferences.contains("auth_token"))
        // The device keeps its FCM token for the next log in.
        assertEquals("device-token", AuthTestSupport.preferences.getString("fcm_token", null))
        // generateSequence stops at the first null, so this drains every stop the shadow recorded.
        // Comparing as a set ignores their order, and a service stopped twice counts once.
        val stopped = generateSequence { shadowOf(activity.application).nextStoppedService }.map { it.component?.className }.toSet()
        assertEquals(setOf(EtaForegroundService::class.java.name, AppLocationService::class.java.name,
            BreakTimerForegroundService::class.java.name), stopped)
    }

    @Test
    fun aRejectedTokenOnTheAppsApiLogsOut() {
        // AuthActivity with no extras starts on ChangePasswordFragment, and the cast fails if it
        // does not.
        val controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.auth_nav_host)!!
            .childFragmentManager.primaryNavigationFragment as ChangePasswordFragment
        // Idling runs the posted main-thread work, so the fragment's binding is ready before it is
        // filled in.
        shadowOf(Looper.getMainLooper()).idle()
        fragment.binding.currentPasswordEdit.setText("4321")
        fragment.binding.newPasswordEdit.setText("abc123")
        fragment.binding.confirmPasswordEdit.setText("abc123")
        // These values pass the form's own checks, so a request really goes out and meets the
        // rejected token.
        fragment.binding.submitButton.performClick()
        assertLoggedOut(controller)
    }

    @Test
    fun aRejectedTokenOnTheLegacyApiLogsOut() {
        // My shifts loads through the legacy stack as soon as it opens.
        assertLoggedOut(Robolectric.buildActivity(MyShiftActivity::class.java).setup())
    }
}

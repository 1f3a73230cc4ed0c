/*
 * Exercises LoginActivity's validation and sign-in against a fresh BackendServer in each test,
 * using AuthTestSupport to type into the fields and click login. The empty-field cases are checked
 * after a single looper idle, because they are refused before any call. Cases that reach the
 * server are awaited with waitFor, because those calls finish on other threads.
 */
package com.milania.courier.ui

import android.os.Looper
import backend.BackendServer
import com.airlift.rider.R
import com.milania.courier.TestBackend
import com.milania.courier.ui.auth.AuthTestSupport
import com.milania.courier.ui.auth.AuthTestSupport.waitFor
import com.milania.courier.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The login screen's rules: an empty field is refused before any call, a wrong code shows the
 * server's error, and a rider the server does not ask for the OTP goes home with the session saved.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun anEmptyFieldIsRefusedBeforeAnyCall() {
        // Three pairs: both fields empty, only the code empty, and only the phone empty. Each must
        // show the same required-fields toast.
        for ((phone, code) in listOf("" to "", "03001234567" to "", "" to "4321")) {
            val login = AuthTestSupport.logIn(phone, code)
            // One idle is enough, since no server call happens before the toast.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(login.getString(R.string.login_fields_required), AuthTestSupport.latestToast())
            // No screen is started for any of the three pairs.
            assertNull(shadowOf(login).nextStartedActivity)
        }
        // The session flag is still false after all three attempts.
        assertFalse(AuthTestSupport.preferences.getBoolean("is_logged_in", false))
    }

    @Test
    fun aWrongCodeShowsTheServersError() {
        val login = AuthTestSupport.logIn("03001234567", "1111")
        // The toast shows the server's error text for the wrong code.
        waitFor { AuthTestSupport.latestToast() == "Invalid phone number or code" }
        // A failed sign-in opens nothing and leaves is_logged_in false.
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(AuthTestSupport.preferences.getBoolean("is_logged_in", false))
    }

    @Test
    fun theRightCodeSavesTheSessionAndOpensHome() {
        // logIn() returns only after the login screen has started its next activity.
        assertEquals(HomeActivity::class.java.name, AuthTestSupport.logIn().component?.className)
        val preferences = AuthTestSupport.preferences
        assertEquals(true, preferences.getBoolean("is_logged_in", false))
        // The values checked here (id 7, status away) are the seeded rider's values as the server
        // returns them.
        assertEquals(7, preferences.getInt("user_id", 0))
        assertEquals("away", preferences.getString("user_status", null))
        assertEquals("03001234567", preferences.getString("phone", null))
    }
}

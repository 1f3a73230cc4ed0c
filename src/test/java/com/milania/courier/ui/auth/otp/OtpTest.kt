/*
 * Covers the login path for a rider the server still asks to verify with an OTP. setUp flags the
 * backend rider with pinValidation, so AuthTestSupport.logIn returns an intent for AuthActivity
 * instead of home. The first test opens AuthActivity with that intent and walks through a rejected
 * code, a resend and an accepted code. The second shows that a rider who leaves before verifying
 * is sent back to login.
 */
package com.milania.courier.ui.auth.otp

import backend.BackendServer
import com.milania.courier.TestBackend
import com.airlift.rider.R
import com.milania.courier.ui.auth.AuthActivity
import com.milania.courier.ui.auth.AuthTestSupport
import com.milania.courier.ui.auth.AuthTestSupport.waitFor
import com.milania.courier.ui.LoginActivity
import com.milania.courier.ui.home.HomeActivity
import com.milania.courier.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A rider the server still asks for the OTP goes from login to the OTP step, where a wrong code
 * shows the server's error, resend asks for a new one, and the right code opens home.
 */
@RunWith(RobolectricTestRunner::class)
class OtpTest {

    @Before
    fun setUp() {
        TestBackend.start()
        // This is set after the backend starts, so it lands on the record that server answers
        // from.
        AuthTestSupport.rider()["pinValidation"] = true
    }

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun loginLeadsToTheOtpStepWhichVerifiesTheCodeAndOpensHome() {
        val intent = AuthTestSupport.logIn()
        assertEquals(AuthActivity::class.java.name, intent.component?.className)

        // The activity is built from the login's own intent, and the cast proves that intent
        // starts it on OtpFragment.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        val fragment = auth.supportFragmentManager.findFragmentById(R.id.auth_nav_host)!!
            .childFragmentManager.primaryNavigationFragment as OtpFragment
        assertEquals(auth.getString(R.string.enter_otp), auth.title)
        val binding = fragment.binding

        binding.otpEdit.setText("1111")
        binding.verifyButton.performClick()
        // The server rejects "1111", and its message is shown as it came.
        waitFor { binding.errorText.text.toString() == "Invalid OTP" }

        binding.resendText.performClick()
        waitFor { binding.infoText.text.toString() == auth.getString(R.string.otp_sent_successfully) }
        // A successful resend clears the earlier error text.
        assertEquals("", binding.errorText.text.toString())

        binding.otpEdit.setText("5555")
        binding.verifyButton.performClick()
        // The accepted code leads to a HomeActivity start, and the auth screen finishes.
        waitFor { shadowOf(auth).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(auth).nextStartedActivity.component?.className)
        assertTrue(auth.isFinishing)
        // The server clears pinValidation once the code is verified, and only then does the app
        // store is_logged_in.
        assertEquals(false, AuthTestSupport.rider()["pinValidation"])
        assertTrue(AuthTestSupport.preferences.getBoolean("is_logged_in", false))
    }

    @Test
    fun aRiderWhoLeavesAtTheOtpStepIsAskedToLogInAgain() {
        assertEquals(AuthActivity::class.java.name, AuthTestSupport.logIn().component?.className)
        // The app is closed on the OTP screen and launched again.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Because the login flag is set only after verification, splash sends this rider to
        // LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}

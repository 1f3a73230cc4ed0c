/*
 * Drives ChangePasswordFragment inside AuthActivity, from the drawer header's link through the
 * form's local rules to the server's answer. open builds the activity, picks out the fragment from
 * the nav host and idles the main looper. submit fills the three fields, clicks, idles again and
 * returns the message text. The backend's rider record, read through AuthTestSupport.rider(),
 * shows whether a password really changed. Its password is "4321" until a change succeeds.
 */
package com.milania.courier.ui.auth.changepassword

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import backend.BackendServer
import com.airlift.rider.R
import com.google.android.material.navigation.NavigationView
import com.milania.courier.TestBackend
import com.milania.courier.ui.auth.AuthActivity
import com.milania.courier.ui.auth.AuthTestSupport
import com.milania.courier.ui.auth.AuthTestSupport.waitFor
import com.milania.courier.ui.home.HomeActivity
import com.milania.courier.ui.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The drawer's "Change password" opens AuthActivity on the change-password form, which checks
 * the new password before it sends it.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    /**
     * Both are set by open, so each test calls open before submit.
     */
    private lateinit var auth: AuthActivity
    private lateinit var fragment: ChangePasswordFragment

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.signIn(AuthTestSupport.context)
    }

    /** AuthActivity as the options header's "Change password" starts it. */
    private fun open(intent: Intent = Intent(AuthTestSupport.context, AuthActivity::class.java)) {
        auth = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        fragment = auth.supportFragmentManager.findFragmentById(R.id.auth_nav_host)!!
            .childFragmentManager.primaryNavigationFragment as ChangePasswordFragment
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() = BackendServer.stop()

    /**
     * Local rule failures are on screen once the looper is idle, so the returned text is their
     * message. A server reply arrives later, so callers wait for it with waitFor instead.
     */
    private fun submit(current: String, new: String, confirm: String): String {
        fragment.binding.currentPasswordEdit.setText(current)
        fragment.binding.newPasswordEdit.setText(new)
        fragment.binding.confirmPasswordEdit.setText(confirm)
        fragment.binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.binding.messageText.text.toString()
    }

    @Test
    fun theDrawersChangePasswordSavesAValidNewPasswordAndCloses() {
        val options = AuthTestSupport.openOptions()
        // The click only records the start with Robolectric's shadow, so the recorded intent is
        // taken and handed to open. This opens the activity exactly as the drawer asked for it.
        options.requireView().findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
            .findViewById<View>(R.id.tvChangePassword).performClick()
        open(shadowOf(options.requireActivity()).nextStartedActivity)
        assertEquals(auth.getString(R.string.change_my_password), auth.title)
        submit("4321", "lantern9", "lantern9")
        // AuthActivity finishes only after the server accepts the change, so the test waits for
        // it.
        waitFor { auth.isFinishing }
        assertEquals(auth.getString(R.string.password_change_success), AuthTestSupport.latestToast())
        // The backend's record now holds the new password.
        assertEquals("lantern9", AuthTestSupport.rider()["password"])

        // The new code, letters and all, signs in when a keyboard commits it to the login field.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.phone).setText("03001234567")
        // commitText goes through the field's input connection the way a soft keyboard sends text,
        // unlike the setText call on the phone field.
        login.findViewById<EditText>(R.id.otp).onCreateInputConnection(EditorInfo())!!.commitText("lantern9", 1)
        login.findViewById<View>(R.id.login).performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun theRulesAreCheckedInOrderAndNothingIsSentUntilTheyPass() {
        open()
        // An empty current password gets the same passwords_not_match message as two new passwords
        // that differ.
        assertEquals(auth.getString(R.string.passwords_not_match), submit("", "abc123", "abc123"))
        assertEquals(auth.getString(R.string.passwords_not_match), submit("4321", "abc123", "abc124"))
        // Each case passes the rules above it and fails one more. "ab12" has four characters and
        // fails on length, while "abc12!" has six and fails only on the '!'.
        assertEquals(auth.getString(R.string.password_too_short), submit("4321", "ab12", "ab12"))
        assertEquals(auth.getString(R.string.alphanumeric_error), submit("4321", "abc12!", "abc12!"))
        // Typing clears the message.
        fragment.binding.newPasswordEdit.setText("abc123")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", fragment.binding.messageText.text.toString())
        // The password is still "4321" and the screen is still open, so no request was sent for
        // any failed rule.
        assertEquals("4321", AuthTestSupport.rider()["password"])
        assertFalse(auth.isFinishing)
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersError() {
        open()
        submit("0000", "abc123", "abc123")
        // The server's own error text is shown as it came.
        waitFor { fragment.binding.messageText.text.toString() == "Current password is incorrect" }
        // The button is enabled again after the failed reply, so the rider can retry.
        assertTrue(fragment.binding.submitButton.isEnabled)
        assertFalse(auth.isFinishing)
        assertEquals("4321", AuthTestSupport.rider()["password"])
    }
}

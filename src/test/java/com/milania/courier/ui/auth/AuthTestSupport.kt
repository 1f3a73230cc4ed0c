/*
 * Helpers shared by the account tests. They expose the app's shared preferences and the seeded
 * rider's state inside BackendServer, drive LoginActivity through its fields and login button, and
 * open the More tab of HomeActivity. rider returns the server's map object itself, not a copy, so
 * a test can change the rider's state in place. The two-argument logIn returns right after the
 * click, while the no-argument one waits until login starts the next screen. Both need a running
 * server. waitFor allows 250 tries about 20 ms apart.
 */
package com.milania.courier.ui.auth

import android.content.Context
import android.content.Intent
import android.widget.EditText
import backend.BackendServer
import com.airlift.rider.R
import com.milania.courier.TestBackend
import com.milania.courier.ui.LoginActivity
import com.milania.courier.ui.home.HomeActivity
import com.milania.courier.ui.home.options.OptionsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * What the account tests share: the rider's session as login stores it, the seed rider as the
 * backend stand-in holds it, signing in through the login screen, and waiting for the app's calls.
 */
object AuthTestSupport {

    val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * A getter, so each use reads the current test's application through the file and mode the app
     * uses for the session.
     */
    val preferences get() = context.getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE)

    /** The backend stand-in's rider (phone 03001234567, code 4321, OTP 5555). */
    @Suppress("UNCHECKED_CAST")
    fun rider(): MutableMap<String, Any?> {
        // current is read statically, and rider is read from that instance; the cast assumes the
        // rider state is a mutable map.
        val current = BackendServer::class.java.getDeclaredField("current").apply { isAccessible = true }
        val rider = BackendServer::class.java.getDeclaredField("rider").apply { isAccessible = true }
        return rider.get(current.get(null)) as MutableMap<String, Any?>
    }

    /** Types the phone number and code into the login screen and taps login. */
    fun logIn(phone: String, code: String): LoginActivity {
        // setup runs the activity up to resumed, so its fields and button exist.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.phone).setText(phone)
        login.findViewById<EditText>(R.id.otp).setText(code)
        // The click may start a server call, so callers wait for its effects.
        login.findViewById<android.view.View>(R.id.login).performClick()
        return login
    }

    /** Signs the seed rider in through the login screen and returns the screen login opened next. */
    fun logIn(): Intent {
        val login = logIn("03001234567", "4321")
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below returns
        // the same one.
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        return shadowOf(login).nextStartedActivity
    }

    /** Opens home, as splash does for a signed-in rider, and its "More" tab: the options drawer. */
    fun openOptions(): OptionsFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.nav_more
        var options: OptionsFragment? = null
        // The options fragment exists only after navigation runs on the looper, so it is looked up
        // again on every try until its view exists.
        waitFor {
            options = home.supportFragmentManager.findFragmentById(R.id.nav_host)!!
                .childFragmentManager.primaryNavigationFragment as? OptionsFragment
            options?.view != null
        }
        // The !! cannot fail, because waitFor returns only once options has a view and throws
        // otherwise.
        return options!!
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Runs the main looper until the condition holds; the calls to the backend run on other threads. */
    fun waitFor(condition: () -> Boolean) = TestBackend.waitFor(250, condition)
}

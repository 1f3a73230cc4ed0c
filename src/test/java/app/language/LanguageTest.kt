/*
 * A Robolectric test that opens the language sheet from the drawer, declines and then confirms a
 * change, and checks the stored value, the restart intent and the locale afterward. Where the app
 * works in the background, each step waits with waitFor. The test backend is started and the rider
 * signed in before the test, and the backend is stopped after it.
 */
package app.language

import android.content.Context
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.airlift.rider.R
import com.google.android.material.navigation.NavigationView
import com.milania.courier.App
import com.milania.courier.TestBackend
import com.milania.courier.ui.auth.AuthTestSupport
import com.milania.courier.ui.auth.AuthTestSupport.waitFor
import com.milania.courier.ui.home.HomeActivity
import com.milania.courier.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/**
 * The drawer's language sheet changes the language only once confirmed, stores it and restarts
 * the app at splash, whose context then carries the new locale.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.signIn(AuthTestSupport.context)
    }

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun aConfirmedLanguageIsStoredAndTheAppRestartsInIt() {
        val options = AuthTestSupport.openOptions()
        val home = options.requireActivity()
        options.requireView().findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_select_language, 0)
        var sheet: LanguageFragment? = null
        waitFor {
            // The sheet is a child of the options fragment, found by type among its fragments.
            sheet = options.childFragmentManager.fragments.firstOrNull { it is LanguageFragment } as LanguageFragment?
            sheet?.view != null
        }
        val view = sheet!!.requireView()
        // English is checked before any change.
        assertTrue(view.findViewById<android.widget.RadioButton>(R.id.rbEnglish).isChecked)

        // Declined: nothing changes.
        view.findViewById<View>(R.id.rbRomanEnglish).performClick()
        // Each radio tap raises a confirm dialog, and ShadowDialog.getLatestDialog picks up the
        // one just shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonNo).performClick()
        assertNull(shadowOf(home).nextStartedActivity)
        // The language is still en, so declining leaves the stored value alone.
        assertEquals("en", sheet!!.sharedPreferencesManager.language)

        view.findViewById<View>(R.id.rbEnglish).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonNo).performClick()
        view.findViewById<View>(R.id.rbRomanEnglish).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonYes).performClick()

        // en_PK is kept under LANGUAGE, one of the two keys that AppUtils.clearUserData writes
        // back.
        assertEquals("en_PK", AuthTestSupport.preferences.getString("LANGUAGE", null))
        val restart = shadowOf(home).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        // The home activity finishes as splash starts, so the old screen does not stay behind it.
        assertTrue(home.isFinishing)

        // The restarted app attaches its context in the stored language.
        val app = App()
        // attachBaseContext is protected, so reflection makes it callable on a fresh App.
        App::class.java.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }
            .invoke(app, AuthTestSupport.context)
        assertEquals(Locale("en", "PK"), app.resources.configuration.locales[0])

        // Splash routes the signed-in rider home, whose status button now reads in Roman Urdu.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        // The intent that splash started is fed to HomeActivity, as the real flow would route it.
        val restarted = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        waitFor { restarted.findViewById<TextView>(R.id.atWarehouse)?.visibility == View.VISIBLE }
        // The label comes from the en_PK resources that the restarted app now uses.
        assertEquals("Warehouse par", restarted.findViewById<TextView>(R.id.atWarehouse).text.toString())
    }
}

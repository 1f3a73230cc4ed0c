/*
 * Drives the real launch path under Robolectric, against a fresh backend for each test. launch
 * builds SplashActivity and idles the main looper so its routing runs. It then builds the activity
 * Splash asked for from the recorded intent, because Robolectric only records started activities.
 * start may sign in first, then prints and draws the landed screen; the forced-update test sets
 * remote-config values first and expects Splash to stay, with a dialog open.
 */
package com.milania.courier.ui.splash

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.milania.courier.TestBackend
import com.milania.courier.ui.LoginActivity
import com.milania.courier.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The app's start: App, then the launcher SplashActivity, which routes. `start` is the README's
 * start command: it prints the texts of the screen the app lands on and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartAppTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        TestBackend.start()
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
    }

    /** Starts the launcher activity and follows the screen it starts; returns where the app lands. */
    private fun launch(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the intent off the application's queue; none means Splash started nothing and is
        // itself where the app landed.
        val next = shadowOf(context as android.app.Application).nextStartedActivity ?: return splash
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun start() {
        val signedIn = System.getProperty("start.signedIn") == "true"
        if (signedIn) TestBackend.signIn(context)
        val screen = launch()
        val root = screen.window.decorView
        println("Landed on ${screen.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // The bitmap takes the decor view's laid-out size, which the @Config qualifiers set; the
        // NATIVE graphics mode is what makes draw produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start.png")
        // PNG is lossless, so the quality 100 is ignored; target/ is resolved against the working
        // directory and must already exist.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
        // Splash routes a signed-in rider home, anyone else to login.
        assertEquals(if (signedIn) HomeActivity::class.java else LoginActivity::class.java, screen.javaClass)
    }

    @Test
    fun forcedUpdateShowsTheUpdateDialogAndRoutesNowhere() {
        // Set before launch so Splash reads them on its first start.
        FirebaseRemoteConfig.setValueForTest("rider_force_update", "true")
        FirebaseRemoteConfig.setValueForTest("rider_version_code", "95")
        val screen = launch()
        assertTrue("landed on $screen", screen is SplashActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(null, shadowOf(context as android.app.Application).nextStartedActivity)
    }

    /**
     * Walks depth-first in child order; a view that is not VISIBLE drops its whole subtree, and
     * blank texts are skipped. For a visible layout holding a GONE label and a visible one, only
     * the visible label's text comes back.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}

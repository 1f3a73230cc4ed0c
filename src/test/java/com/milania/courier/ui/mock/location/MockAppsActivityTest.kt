/*
 * Covers the mock-location check. A fix flagged as mock on Home makes the app show a toast and
 * start MockAppsActivity, which lists the apps that request mock location. install registers
 * packages with Robolectric's package manager, and listed lays out the RecyclerView and reads each
 * row's package name. Remote config's rider_allowed_mock_apps removes names from that list, and
 * when nothing is left the activity starts SplashActivity and finishes.
 */
package com.milania.courier.ui.mock.location

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airlift.rider.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.milania.courier.ui.home.HomeTestSupport
import com.milania.courier.ui.splash.SplashActivity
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
import org.robolectric.shadows.ShadowToast

/**
 * A mock GPS fix on Home opens MockAppsActivity, which lists the installed non-system apps
 * that ask for ACCESS_MOCK_LOCATION, less remote config's allow-list, each with a button to its
 * settings page.
 */
@RunWith(RobolectricTestRunner::class)
class MockAppsActivityTest {

    @Before
    fun setUp() = HomeTestSupport.signIn()

    @After
    fun tearDown() = HomeTestSupport.finish()

    /**
     * Only mock = true adds the ACCESS_MOCK_LOCATION request, and only system = true sets
     * FLAG_SYSTEM; each package also gets an icon registered before it is installed.
     */
    private fun install(packageName: String, label: String, mock: Boolean = true, system: Boolean = false) {
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packageManager.setApplicationIcon(packageName, ColorDrawable())
        packageManager.installPackage(PackageInfo().apply {
            this.packageName = packageName
            if (mock) requestedPermissions = arrayOf("android.permission.ACCESS_MOCK_LOCATION")
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
                if (system) flags = ApplicationInfo.FLAG_SYSTEM
            }
        })
    }

    private fun listed(activity: MockAppsActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Reads the rows the layout created in child order, so the result is compared as an
        // ordered list.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvPackageName).text.toString() }
    }

    @Test
    fun aMockFixOnHomeOpensTheMockAppsEachWithItsSettingsPage() {
        install("com.fake.gps", "Fake GPS")
        HomeTestSupport.grantLocation()
        val manager = HomeTestSupport.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 24.86
            longitude = 67.00
            time = System.currentTimeMillis()
            // isMock marks this fix as coming from a mock provider, which is what Home reacts to
            // here.
            isMock = true
        })

        val home = HomeTestSupport.launch()
        var opened: Intent? = null
        HomeTestSupport.waitFor {
            // Each turn drains every started activity and keeps the MockAppsActivity intent, since
            // Home may start others as well. That intent is reused below to build the activity
            // with the same extras.
            generateSequence { shadowOf(home).nextStartedActivity }
                .firstOrNull { it.component?.className == MockAppsActivity::class.java.name }?.let { opened = it }
            opened != null
        }
        assertEquals(home.getString(R.string.err_off_fake_location), ShadowToast.getTextOfLatestToast())

        val activity = Robolectric.buildActivity(MockAppsActivity::class.java, opened).setup().get()
        assertEquals(listOf("com.fake.gps"), listed(activity))
        // The row's buttonUnInstall opens the app's details page in Settings, addressed by a
        // package URI.
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<android.view.View>(R.id.buttonUnInstall).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", "com.fake.gps", null), settings.data)
    }

    @Test
    fun allowedSystemAndOtherAppsAreNotListed() {
        install("com.fake.gps", "Fake GPS")
        install("com.allowed.gps", "Allowed GPS")
        // Of the four packages, com.allowed.gps is on the allow-list, com.system.gps carries
        // FLAG_SYSTEM and com.maps never requests mock location, so only com.fake.gps remains.
        install("com.system.gps", "System GPS", system = true)
        install("com.maps", "Maps", mock = false)
        // The value is a JSON array of package names.
        FirebaseRemoteConfig.setValueForTest("rider_allowed_mock_apps", "[\"com.allowed.gps\"]")

        val activity = Robolectric.buildActivity(MockAppsActivity::class.java).setup().get()

        assertEquals(listOf("com.fake.gps"), listed(activity))
    }

    @Test
    fun withNoMockAppLeftTheAppStartsAgainAtSplash() {
        install("com.allowed.gps", "Allowed GPS")
        // The only mock app is on the allow-list, so the list comes out empty.
        FirebaseRemoteConfig.setValueForTest("rider_allowed_mock_apps", "[\"com.allowed.gps\"]")

        val activity = Robolectric.buildActivity(MockAppsActivity::class.java).setup().get()

        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}

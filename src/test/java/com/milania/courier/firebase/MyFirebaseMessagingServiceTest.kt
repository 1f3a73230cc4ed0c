/*
 * Drives the app's MyFirebaseMessagingService with the same RECEIVE and NEW_TOKEN intents that the
 * Firebase messaging SDK dispatches, with the seeded rider signed in against BackendServer. It
 * then checks what each message type leaves behind: posted notifications, their content intents,
 * local broadcasts and started activities. push creates a fresh service for each message, then
 * idles the main looper so work the service posted has run. notifications and openedIntent read
 * Robolectric's shadow state, and receiver collects ACTION_NEW_RIDE and ACTION_SCREEN_REFRESH
 * broadcasts into broadcasts. Each test gets a new server, which tearDown stops.
 */
package com.milania.courier.firebase

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.home.state.TabType
import backend.BackendServer
import com.milania.courier.TestBackend
import com.milania.courier.data.UserStatus
import com.milania.courier.ui.home.HomeActivity
import com.milania.courier.ui.splash.SplashActivity
import com.milania.courier.util.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push messages reach the app's messaging service through the Firebase messaging SDK's own
 * intent handling (the c2dm RECEIVE intent FCM delivers, the data in its extras), with the service
 * injected by the app's component, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    /**
     * A getter, so it always returns the application Robolectric created for the current test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Filled only by receiver. JUnit builds a new test instance for each test method, so the list
     * starts empty in every test.
     */
    private val broadcasts = mutableListOf<Intent>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            broadcasts.add(intent)
        }
    }

    @Before
    fun setUp() {
        TestBackend.start()
        // The session must exist before any push, since the service is tested here for a signed-in
        // rider.
        TestBackend.signIn(context)
        val local = LocalBroadcastManager.getInstance(context)
        // One receiver is registered for both actions, so broadcasts keeps them in arrival order
        // and each intent's action tells them apart.
        local.registerReceiver(receiver, IntentFilter("ACTION_NEW_RIDE"))
        local.registerReceiver(receiver, IntentFilter("ACTION_SCREEN_REFRESH"))
    }

    @After
    fun tearDown() = BackendServer.stop()

    /** Delivers one data message as the messaging SDK hands an FCM intent to the service. */
    private fun push(vararg data: Pair<String, String>) {
        val extras = Bundle()
        // Every value goes in as a string extra, matching the string-to-string payload of an FCM
        // data message.
        data.forEach { (key, value) -> extras.putString(key, value) }
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(extras)
        // handleIntent is the SDK's own entry, so the message goes through the same parsing as on
        // a device instead of a direct call to onMessageReceived.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().handleIntent(intent)
        // Runs anything the service posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only currently posted notifications appear here; posting again under the same id replaces
     * one instead of adding one, which the counts below depend on.
     */
    private fun notifications() =
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * savedIntent is the Intent the PendingIntent was built from, so its component, action and
     * extras show what a tap would open.
     */
    private fun openedIntent(index: Int = 0): Intent =
        shadowOf(notifications()[index].contentIntent).savedIntent

    @Test
    fun alertAndUpdatePushesOpenTheirTabOfTheHomeScreen() {
        push("type" to "ALERT_PN", "title" to "Shift starting soon", "body" to "Your shift starts in 30 minutes.")
        assertEquals(1, notifications().size)
        val notification = shadowOf(notifications()[0])
        assertEquals("Shift starting soon", notification.contentTitle)
        assertEquals("Your shift starts in 30 minutes.", notification.contentText)
        assertEquals(HomeActivity::class.java.name, openedIntent().component?.className)
        // The extra named after the push type tells HomeActivity which tab to show.
        assertTrue(openedIntent().getBooleanExtra("ALERT_PN", false))

        // The same notification id: the update replaces the alert.
        push("type" to "UPDATE_PN", "title" to "Wallet updated", "body" to "Earnings added.")
        // Still one notification, because the update reused the alert's id.
        assertEquals(1, notifications().size)
        assertTrue(openedIntent().getBooleanExtra("UPDATE_PN", false))
        assertEquals("UPDATE_PN", openedIntent().action)

        // A plain message opens the app at its start.
        push("type" to "NO_ACTION", "title" to "Hello", "body" to "Have a good day.")
        // Index 0 is still the one notification, now replaced a second time.
        assertEquals(SplashActivity::class.java.name, openedIntent().component?.className)
    }

    @Test
    fun aNewRideIsAnnouncedOnlyToARiderOnDuty() {
        // The seed rider is away, as stored at sign-in.
        AppUtils.setUserStatus(context, UserStatus.AWAY)
        // For an AWAY rider the push yields neither a notification nor an ACTION_NEW_RIDE
        // broadcast.
        push("type" to "NEW_RIDE", "title" to "New ride", "body" to "A ride is waiting.")
        assertTrue(notifications().isEmpty())
        assertTrue(broadcasts.isEmpty())

        AppUtils.setUserStatus(context, UserStatus.AVAILABLE)
        push("type" to "NEW_RIDE", "title" to "New ride", "body" to "A ride is waiting.")
        assertEquals(1, notifications().size)
        assertEquals(SplashActivity::class.java.name, openedIntent().component?.className)
        // Exactly one broadcast, and no ACTION_SCREEN_REFRESH among them.
        assertEquals(listOf("ACTION_NEW_RIDE"), broadcasts.map { it.action })
    }

    @Test
    fun aStateUpdateBroadcastsTheTabOfTheRidersStatusOnTheBackend() {
        // STATE_UPDATE carries no title or body, and it is expected to post no notification.
        push("type" to "STATE_UPDATE")
        // The status is read from the backend off the main thread.
        repeat(300) {
            if (broadcasts.isEmpty()) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // single() fails on zero broadcasts or on more than one.
        assertEquals("ACTION_SCREEN_REFRESH", broadcasts.single().action)
        // The seed rider is away, which the home tab shows.
        assertEquals(TabType.HOME, broadcasts.single().getSerializableExtra("SCREEN_REFRESH_STATE"))
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun reloginRestartsTheAppAndUnknownTypesAreDropped() {
        push("type" to "RELOGIN", "title" to "Session ended", "body" to "Please sign in again.")
        // nextStartedActivity removes the intent it returns, which matters for the null check
        // further down.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component?.className)
        // An activity started from a service context, outside any task, needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // RELOGIN also posts one notification besides restarting at splash.
        assertEquals(1, notifications().size)

        push("type" to "something_else", "title" to "?", "body" to "?")
        // Still one: the unknown type posted nothing new.
        assertEquals(1, notifications().size)
        // The RELOGIN start was already taken above, so null here means the unknown type started
        // no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aRefreshedTokenIsKeptForTheNextSignIn() {
        // NEW_TOKEN with a token extra is how the SDK delivers a refreshed token; the service is
        // expected to store it under fcm_token in shared_pref_data.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "new-fcm-token"))
        // Sign-in sends the token kept here.
        assertEquals("new-fcm-token",
            context.getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE).getString("fcm_token", null))
    }
}

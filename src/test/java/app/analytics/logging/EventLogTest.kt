/*
 * Robolectric tests that open screens, wait for background work with HomeTestSupport.waitFor, and
 * then check the EventLog rows through the app's own DAO. The first test reads the fields of a
 * logged row. The second follows Send reports from the More tab to the uploaded file under the
 * local storage folder. The third seeds two rows and launches splash. Each test starts with an
 * empty storage folder, a signed-in rider and order 501 set in progress on the test backend.
 */
package app.analytics.logging

import android.content.Context
import app.analytics.logging.db.EventLog
import app.analytics.logging.db.EventLogDao
import app.di.EmptyModule
import app.di.LogsDatabaseModule
import com.airlift.rider.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.milania.courier.ui.home.HomeTestSupport
import com.milania.courier.ui.orders.OrderListActivity
import com.milania.courier.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each event a screen logs goes to analytics and into the EventLog table ("logs-db"); "Send
 * reports" uploads the rows as a text table to storage /logs/{userId}/{date}/{time}.txt and then
 * deletes them; Splash deletes the rows of other days.
 */
@RunWith(RobolectricTestRunner::class)
class EventLogTest {

    /**
     * Uploads are read back from this local folder, with one subfolder per day.
     */
    private val storage = File("target/firebase-storage/logs/${HomeTestSupport.RIDER_ID}")

    /** The table, read through the app's own DAO provider. */
    private val dao: EventLogDao by lazy { LogsDatabaseModule(EmptyModule()) { HomeTestSupport.context }.get() }

    /**
     * Returns only the event names, read from the table in a blocking call.
     */
    private fun events(): List<String> = runBlocking { dao.getAllEvents() }.map { it.eventName }

    @Before
    fun setUp() {
        // Cleared first so each test sees only its own upload, which listFiles().single() needs.
        storage.deleteRecursively()
        HomeTestSupport.signIn()
        HomeTestSupport.call("PUT", "riders/${HomeTestSupport.RIDER_ID}/orders-queue/501/status", """{"status":"in_progress"}""")
    }

    @After
    fun tearDown() = HomeTestSupport.finish()

    @Test
    fun anEventAScreenLogsLandsInTheTableAndInAnalytics() {
        Robolectric.buildActivity(OrderListActivity::class.java).setup()

        // The row may land after setup returns, so the test polls for it.
        HomeTestSupport.waitFor { "ORDER_LIST_SCREEN_VIEWED" in events() }
        val row = runBlocking { dao.getAllEvents() }.first { it.eventName == "ORDER_LIST_SCREEN_VIEWED" }
        assertEquals("7", row.riderId)
        assertEquals("94", row.appVersion)
        assertEquals("N/A", row.orderId)
        assertTrue(FirebaseAnalytics.getInstance(HomeTestSupport.context).loggedEventsForTest.any { it.name == "ORDER_LIST_SCREEN_VIEWED" })
    }

    @Test
    fun sendReportsUploadsTheRowsAsATableThenDeletesThem() {
        Robolectric.buildActivity(OrderListActivity::class.java).setup()
        HomeTestSupport.waitFor { "ORDER_LIST_SCREEN_VIEWED" in events() }

        val home = HomeTestSupport.launch()
        home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.nav_more
        HomeTestSupport.waitFor { home.findViewById<NavigationView>(R.id.nav_view) != null }
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_send_reports, 0)

        // An empty table marks the upload as done, since the rows are deleted only after it.
        HomeTestSupport.waitFor { events().isEmpty() }
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // today is formatted as yyyy-MM-dd in the default locale, so it must match the folder name
        // the upload uses.
        val file = File(storage, today).listFiles()!!.single()
        val lines = file.readLines()
        assertTrue(lines[0].startsWith("TIMESTAMP     | DATE       | TIME    | ID  |         EVENT"))
        // The event name is 24 characters long, and 24 spaces pad it to a 48-character column
        // before " | N/A".
        assertTrue(lines.any { it.contains("| 7 | ORDER_LIST_SCREEN_VIEWED" + " ".repeat(24) + " | N/A") })
        assertEquals(home.getString(R.string.logs_upload_successful), ShadowToast.getTextOfLatestToast())

        // With no rows left, nothing is uploaded and the rider is told so.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_send_reports, 0)
        HomeTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "No logs found" }
    }

    @Test
    fun splashDeletesTheRowsOfOtherDays() {
        // Row dates use dd/MM/yyyy, so today's row must be formatted the same way to survive the
        // cleanup.
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date())
        runBlocking {
            // Both rows share the rider and app version of live rows; only the date and the event
            // name differ.
            dao.insertEvent(EventLog(1L, "01/01/2020", "10:00:00", "94", "35", "", "7", "OLD_EVENT", null, null, null, null))
            dao.insertEvent(EventLog(2L, today, "10:00:00", "94", "35", "", "7", "TODAYS_EVENT", null, null, null, null))
        }

        Robolectric.buildActivity(SplashActivity::class.java).setup()

        // Deletion happens after splash starts, so the test polls rather than checking at once.
        HomeTestSupport.waitFor { "OLD_EVENT" !in events() }
        assertTrue("TODAYS_EVENT" in events())
    }
}

/*
 * Tests deposit reminders on two levels. The first fires DepositAlarmScheduler's alarm through
 * Robolectric's AlarmManager shadow and checks the posted notification and the local popup
 * broadcast. The second edits the test backend's data through reflection and calls
 * DepositUseCaseImpl.getDepositStatus directly, checking the popup types it reports, the scheduled
 * alarm and the stored next-notification time. setUp signs in over plain HTTP to get a token the
 * server accepts, then stores it with the login flag and user id. JUnit makes a new instance for
 * each test, so popups starts empty every time.
 */
package com.milania.courier.ui.deposit

import com.milania.courier.TestBackend
import com.milania.courier.TestBackend.waitFor
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.audio.SharedPreferencesManagerImpl
import app.deposit.DepositAlarmScheduler
import app.deposit.DepositNotificationType
import app.deposit.DepositNotificationType.CASH_LIMIT
import app.deposit.DepositNotificationType.NONE
import app.deposit.DepositNotificationType.TIME_LIMIT
import app.deposit.DepositUseCaseImpl
import app.deposit.notification.DepositNotificationFragment
import backend.BackendServer
import com.airlift.rider.R
import com.milania.courier.data.UserStatus
import com.milania.courier.ui.home.HomeActivity
import com.milania.courier.ui.home.HomeTestSupport
import com.milania.courier.ui.splash.SplashActivity
import dagger.android.AndroidInjection
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs

/**
 * Deposit reminders. The reminder alarm fires DepositNotificationReceiver, injected by the
 * app's component, which asks the backend stand-in (GET riders/notify) and posts the notification
 * and the in-app popup broadcast; then the rules of DepositUseCaseImpl: when reminders are active,
 * who gets one, the throttle and the next alarm.
 */
@RunWith(RobolectricTestRunner::class)
class DepositReminderTest {

    /**
     * Read through a getter, so every use gets the current application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val popups = mutableListOf<Intent>()
    private val popupReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            popups.add(intent)
        }
    }

    @Before
    fun setUp() {
        val url = TestBackend.start()
        val body = """{"contact_number":"03001234567","otp":"4321","fcm":"fcm"}"""
        // The sign-in goes straight to the backend's HTTP API. getString throws if the reply has
        // no auth_token, which fails setUp before any test runs.
        val token = OkHttpClient().newCall(Request.Builder().url(url + "auth/signIn")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JSONObject(it.body!!.string()).getString("auth_token") }
        // These are the preferences the app reads, written with commit so they are stored before
        // any receiver or screen is built.
        context.getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putString("auth_token", token).putInt("user_id", 7).commit()
        // It is registered with LocalBroadcastManager, so it hears only in-process broadcasts with
        // this action.
        LocalBroadcastManager.getInstance(context).registerReceiver(popupReceiver, IntentFilter("DEPOSIT_NOTIFICATION_TYPE"))
    }

    @After
    fun tearDown() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(popupReceiver)
        BackendServer.stop()
    }

    @Suppress("UNCHECKED_CAST")
    private fun backend(): MutableMap<String, Any?> {
        val current = BackendServer::class.java.getDeclaredField("current").apply { isAccessible = true }
        val db = BackendServer::class.java.getDeclaredField("db").apply { isAccessible = true }
        return db.get(current.get(null)) as MutableMap<String, Any?>
    }

    /** The rider's last shift, the cash the rider holds and the backend's reminder intervals. */
    @Suppress("UNCHECKED_CAST")
    private fun reminders(shiftEndsInMinutes: Long, timeIntervals: List<Long>, cash: Double,
                          cashIntervalMinutes: Long = 30, status: String = "away") {
        // Every time is relative to now. The shift started four hours ago and ends
        // shiftEndsInMinutes from now, and its timeIntervals are minutes before that end. A single
        // pending deposit carries the whole cash amount, formatted with two decimals, so 5000.0 is
        // sent as "5000.00".
        val now = System.currentTimeMillis()
        val notify = backend()["depositNotify"] as MutableMap<String, Any?>
        notify["lastShiftDetail"] = mapOf("startTime" to now - 4 * 3600_000L,
            "endTime" to now + shiftEndsInMinutes * 60_000L, "timeIntervals" to timeIntervals)
        notify["timeInterval"] = listOf(cashIntervalMinutes)
        notify["notifyAbove"] = 1000L
        backend()["pendingDeposits"] = mutableListOf(mapOf("orderId" to "KHI-1",
            "orderDate" to SimpleDateFormat("yyyy-MM-dd").format(Date()), "orderAmount" to "%.2f".format(cash)))
        (backend()["rider"] as MutableMap<String, Any?>)["status"] = status
    }

    /** The use case as the app's component gives it to the receiver. */
    private fun depositUseCase(): DepositUseCaseImpl {
        val receiver = DepositNotificationReceiver()
        // AndroidInjection fills the receiver's fields from the app's component. The cast fails if
        // that component binds another implementation.
        AndroidInjection.inject(receiver, context)
        return receiver.depositUseCase as DepositUseCaseImpl
    }

    /** One reminder check as Home runs it; the types its popup callback received. */
    private fun check(useCase: DepositUseCaseImpl): List<DepositNotificationType> {
        val shown = mutableListOf<DepositNotificationType>()
        // getDepositStatus suspends, so runBlocking waits for the whole check. Each type it hands
        // to its callback is one popup Home would show.
        runBlocking { useCase.getDepositStatus { shown.add(it) } }
        return shown
    }

    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    private fun assertAlarmIn(minutes: Long) {
        // single() fails unless exactly one alarm is scheduled, so a later check must replace the
        // earlier alarm, not add a second.
        val alarm = alarms.scheduledAlarms.single()
        val expected = System.currentTimeMillis() + minutes * 60_000L
        // The ten-second margin allows for the time between scheduling and this assertion.
        assertTrue("alarm at ${Date(alarm.triggerAtMs)}, expected ${Date(expected)}", abs(alarm.triggerAtMs - expected) < 10_000)
    }

    @Test
    fun theReminderAlarmPostsTheNotificationAndThePopup() {
        // The seed: 5180 in cash, the last shift ended an hour ago.
        DepositAlarmScheduler(context).scheduleAlarm(System.currentTimeMillis(), CASH_LIMIT)
        alarms.fireAlarm(alarms.scheduledAlarms.single())

        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor { notifications.allNotifications.isNotEmpty() && popups.isNotEmpty() }
        // The notification is picked by its text, and single fails if none or more than one
        // carries the cash message.
        val notification = notifications.allNotifications.single { shadowOf(it).contentText == context.getString(R.string.deposit_cash_message) }
        assertEquals(SplashActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component?.className)
        // The popup broadcast carries the type as its enum ordinal, with -1 if the extra is
        // missing.
        assertEquals(CASH_LIMIT.ordinal, popups.single().getIntExtra("DEPOSIT_NOTIFICATION_TYPE", -1))
    }

    @Test
    fun homeShowsThePopupWhenItOpensAndWhenTheAlarmFires() {
        // Home runs its own check when it opens, so the first popup comes from the seeded backend
        // data.
        val fragment = HomeTestSupport.homeFragment(Robolectric.buildActivity(HomeActivity::class.java).setup().get())
        fun popups() = fragment.parentFragmentManager.fragments.filterIsInstance<DepositNotificationFragment>()
        waitFor { popups().size == 1 }
        assertEquals(context.getString(R.string.deposit_cash_message),
            popups().single().requireView().findViewById<TextView>(R.id.tvDepositMessage).text.toString())

        // The alarm's broadcast is sent locally, and Home, in front, hears it.
        DepositAlarmScheduler(context).scheduleAlarm(System.currentTimeMillis(), CASH_LIMIT)
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        // The alarm's popup is added next to the first one, making two.
        waitFor { popups().size == 2 }
    }

    @Test
    fun cashOfAtLeast5000RemindsOnceAndAgainAfterTheCashInterval() {
        reminders(shiftEndsInMinutes = 180, timeIntervals = listOf(15, 30, 60), cash = 5000.0)
        val useCase = depositUseCase()

        // The shift ends three hours from now, far from its last half hour, so only the cash rule
        // applies. The next alarm is one cash interval (30 minutes) ahead, and the same moment is
        // stored as the next notification time.
        assertEquals(listOf(CASH_LIMIT), check(useCase))
        assertAlarmIn(30)
        val next = SharedPreferencesManagerImpl(context).getNextNotificationTime()
        assertTrue(abs(next - (System.currentTimeMillis() + 30 * 60_000L)) < 10_000)

        // Until then the popup is throttled; the alarm stays.
        assertEquals(emptyList<DepositNotificationType>(), check(useCase))
        assertAlarmIn(30)
    }

    @Test
    fun lessCashOutsideTheLastHalfHourClearsTheReminders() {
        reminders(shiftEndsInMinutes = 180, timeIntervals = listOf(15, 30, 60), cash = 5000.0)
        val useCase = depositUseCase()
        // This first check schedules the cash alarm that the cheaper check below must clear.
        check(useCase)

        reminders(shiftEndsInMinutes = 180, timeIntervals = listOf(15, 30, 60), cash = 4999.0)
        // With the cash one below 5000 and the shift end still three hours away, nothing is due.
        // The alarm is cancelled and the stored next time goes back to 0.
        assertEquals(emptyList<DepositNotificationType>(), check(useCase))
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertEquals(0L, SharedPreferencesManagerImpl(context).getNextNotificationTime())
    }

    @Test
    fun inTheLastHalfHourTheTimeReminderIsDueAndTheNextAlarmIsTheFirstIntervalStillAhead() {
        // The shift ends in 20 minutes: end - 25 has passed, end - 10 is ahead.
        reminders(shiftEndsInMinutes = 20, timeIntervals = listOf(5, 10, 25), cash = 100.0)
        assertEquals(listOf(TIME_LIMIT), check(depositUseCase()))
        assertAlarmIn(10)
    }

    @Test
    fun aCashAlarmThatWouldFallInTheLastHalfHourGivesWayToTheTimeAlarms() {
        // Now + 30 is after end - 30 (now + 20): the time alarm at end - 30 comes instead.
        reminders(shiftEndsInMinutes = 50, timeIntervals = listOf(15, 30, 60), cash = 6000.0)
        assertEquals(listOf(CASH_LIMIT), check(depositUseCase()))
        assertAlarmIn(20)
    }

    @Test
    fun noPopupWhileDeliveringNorAtTheWarehouse() {
        // The same backend data is rewritten with only the status changed, and in both states no
        // popup is reported.
        reminders(shiftEndsInMinutes = 180, timeIntervals = listOf(15, 30, 60), cash = 6000.0, status = "delivery_picked")
        assertEquals(emptyList<DepositNotificationType>(), check(depositUseCase()))
        reminders(shiftEndsInMinutes = 180, timeIntervals = listOf(15, 30, 60), cash = 6000.0, status = "atwarehouse")
        assertEquals(emptyList<DepositNotificationType>(), check(depositUseCase()))
        // The alarm still comes; what it shows is decided when it fires.
        assertAlarmIn(30)

        val useCase = depositUseCase()
        val shiftEndsSoon = System.currentTimeMillis() + 20 * 60_000L
        // getLimitType is traced with two shift ends. An end 80 minutes away gives NONE at the
        // warehouse, and an end 20 minutes away gives TIME_LIMIT there. A rider with a delivery
        // assigned gets NONE even 20 minutes from the end.
        assertEquals(NONE, useCase.getLimitType(UserStatus.AT_WAREHOUSE, shiftEndsSoon + 3600_000L))
        assertEquals(TIME_LIMIT, useCase.getLimitType(UserStatus.AT_WAREHOUSE, shiftEndsSoon))
        assertEquals(NONE, useCase.getLimitType(UserStatus.DELIVERY_ASSIGNED, shiftEndsSoon))
    }
}

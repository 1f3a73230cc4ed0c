/*
 * Records an analytics event as an EventLog row and passes it to the repository without blocking
 * the caller. logEvent stamps the event with the current time in epoch milliseconds and as
 * formatted date and time strings. It adds the app version, the OS SDK level, the device's Android
 * ID and the stored user id. It then reads four optional fields from the caller's map by the
 * companion keys, using "N/A" for any that are absent or when the map is null.
 */
package app.analytics.logging

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.analytics.logging.db.EventLog
import app.analytics.logging.db.EventLogRepository
import app.audio.IoDispatcherGetter
import app.audio.SharedPreferencesManager
import app.audio.runner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultLogger(
    private val context: Context,
    private val logsRepo: EventLogRepository,
    private val sharedPreferencesManager: SharedPreferencesManager
) : CustomLogger {

    private val unknownValue = "N/A"
    override fun logEvent(name: String, map: Map<String, String>?) {
        // runner calls the supplied getter to get the coroutine context. Each call builds a new
        // scope and launches one coroutine, so logEvent returns at once and the row is inserted
        // later.
        CoroutineScope(runner(IoDispatcherGetter.INSTANCE)).launch {
            val timestamp = System.currentTimeMillis()
            val date = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(timestamp)
            val format = if (timestamp >= TimeUnit.HOURS.toMillis(1)) "HH:mm:ss" else "mm:ss"
            val time = SimpleDateFormat(format, Locale.getDefault()).format(Date(timestamp))
            val appVersionCode = 94.toString()
            val androidOsVersion = Build.VERSION.SDK_INT.toString()
            // A failing ID lookup is caught, so the event is still stored.
            val deviceId: String = try {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
                ""
            }
            val userId = sharedPreferencesManager.getUserId().toString()
            // All four fields follow the same rule: a null map or a missing key both give "N/A".
            val rideId = if (map == null) unknownValue
            else if (map.containsKey(RIDE_ID)) map[RIDE_ID] else unknownValue
            val orderId = if (map == null) unknownValue
            else if (map.containsKey(ORDER_ID)) map[ORDER_ID] else unknownValue
            val data = if (map == null) unknownValue
            else if (map.containsKey(DATA)) map[DATA] else unknownValue
            val locationData = if (map == null) unknownValue
            else if (map.containsKey(LOCATION_DATA)) map[LOCATION_DATA] else unknownValue
            val eventLog = EventLog(
                timestamp,
                date,
                time,
                appVersionCode,
                androidOsVersion,
                deviceId,
                userId,
                name,
                rideId,
                orderId,
                data,
                locationData,
            )
            // Runs inside the launched coroutine, after every field is built, so the insert works
            // on a complete EventLog.
            logsRepo.insertEvent(eventLog)
        }
    }

    /**
     * Callers use these keys to fill the fields of a logged event.
     */
    companion object {
        // The keys callers put in an event's map.
        const val RIDE_ID = "RIDE_ID"
        const val ORDER_ID = "ORDER_ID"
        const val DATA = "DATA"
        const val LOCATION_DATA = "LOCATION_DATA"
    }
}

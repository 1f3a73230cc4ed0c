/*
 * Formats the current day and the day before it as day/month/year strings in a US locale and
 * passes them, today first, to the remote config's deleteOutsideDates.
 */
package app.splash

import com.milania.courier.ui.splash.SplashActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

suspend fun clearOldLogs(activity: SplashActivity) {
        val calendar = Calendar.getInstance()
        val startDate =
            SimpleDateFormat("dd/MM/yyyy", Locale.US).format(
                calendar.timeInMillis
            )

        calendar.apply {
            // Calendar.add carries the shift across month and year boundaries.
            add(Calendar.DAY_OF_YEAR, -1)
        }
        val endDate =
            SimpleDateFormat("dd/MM/yyyy", Locale.US).format(
                calendar.timeInMillis
            )

        activity.remoteConfig.deleteOutsideDates(startDate, endDate)
    }

/*
 * Exports the stored event log as a pipe-separated text table and uploads it to Firebase Storage.
 * uploadLogs builds a fixed header and appends the rows from getData. It writes the result to the
 * app-private file logs.txt, then streams that file to a path keyed by user id, date and time.
 * Outcomes are reported through the callback.
 */
package app.analytics.logging

import android.content.Context
import app.audio.SharedPreferencesManager
import app.analytics.logging.db.EventLogRepository
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class FirebaseLogsUploadUseCase(
    private val logsFormatter: StringPadder,
    private val logsRepo: EventLogRepository,
    private val fileManager: LogTarget,
    private val preferences: SharedPreferencesManager
 ) : LogMarker {

    override suspend fun uploadLogs(callback: (LogResult) -> Unit) {

        val header = buildString {
            var line =
                "TIMESTAMP     | DATE       | TIME    | ID  |         EVENT                                    "
            line += "|RIDE ID | ORDER ID       | DATA                       "
            line += "| LOCATION            | V  |  OS | DEVICE"
            append(line)
            append("\n")
        }

        // Rows are read before the empty check, so a log with no events never uploads the header
        // alone; the callback gets a failure instead.
        val data = getData()
        val logs = header + data

        if (data.isEmpty()) {
            callback(LogResult.FailureResult("No logs found"))
            return
        }

        val userId = preferences.getUserId()

        // The file handling below runs on the concrete file manager's context
        val logFileManager = fileManager as AnalyticsContext

        try {

            val date = SimpleDateFormat("yyyy-MM-dd")
                .format(Date(System.currentTimeMillis()))

            val msSinceEpoch = System.currentTimeMillis()
            val time = SimpleDateFormat(
                if (msSinceEpoch < TimeUnit.HOURS.toMillis(1)) "mm:ss" else "HH:mm:ss",
                Locale.getDefault()
            ).format(Date(msSinceEpoch))

            // MODE_PRIVATE replaces any earlier logs.txt, so each call uploads only the table
            // built in this call.
            val outputStream = logFileManager.context.openFileOutput("logs.txt", Context.MODE_PRIVATE)

            val firebaseStorage = FirebaseStorage.getInstance()
            val storageRef = firebaseStorage.reference

            val imagesRef =
                storageRef.child("/logs/$userId/$date/${time}.txt")

            val writer = OutputStreamWriter(outputStream)
            writer.write(logs)
            // Closing flushes the writer, and it must happen before the file is reopened for
            // reading below, or the upload could miss buffered text.
            writer.close()

            val inputStream = logFileManager.context.openFileInput("logs.txt")

            // Upload the file to Firebase Storage
            val uploadTask = imagesRef.putStream(
                inputStream,
                StorageMetadata.Builder().apply {
                    contentType = "text/plain"
                }.build()
            )
            // These listeners fire after uploadLogs has returned, so the upload's result reaches
            // the caller only through the callback.
            uploadTask.addOnSuccessListener {
                callback(LogResult.EmptyResult)
            }
                .addOnFailureListener { exception ->
                    exception.printStackTrace()
                    callback(LogResult.FailureResult(exception.message.orEmpty()))
                }


        } catch (e: Exception) {
            // Exceptions while formatting, opening files or starting the upload end here, and a
            // null message becomes an empty string.
            callback(LogResult.FailureResult(e.message.orEmpty()))
        }

    }

    private val lineSeparator = "\n"

    /**
     * Each event becomes one line, with widths 47 and 20 passed to padEvent for the event name and
     * data. Lines are joined by a newline with none trailing, and the header's own newline
     * separates it from the first row.
     */
    private suspend fun getData(): String {
        return if (logsRepo.getAllEvents().isEmpty()) ""
        else logsRepo.getAllEvents().joinToString(separator = lineSeparator) {
            "${it.uid} | ${it.date} | ${it.time}" +
                "| ${it.riderId} | ${logsFormatter.padEvent(47, it.eventName)} | ${it.rideId}" +
                "    | ${it.orderId}" +
                "            | ${logsFormatter.padEvent(20, it.data.orEmpty())}" +
                "      |" +
                " ${it.location}" +
                "                 | ${it.appVersion} |" +
                "  ${it.osVersion} | ${it.deviceId}"
        }
    }

}

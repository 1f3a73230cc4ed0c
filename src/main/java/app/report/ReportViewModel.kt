/*
 * Holds one Report stamped with the wall-clock milliseconds at which the ViewModel was first
 * created.
 */
package app.report

import androidx.lifecycle.ViewModel

/**
 * The report screen's report, kept while the screen lives (rotation included): the call-me button
 * shows five minutes after its start (CallMeTimerCoroutine).
 */
class ReportViewModel : ViewModel() {
    val report = Report(System.currentTimeMillis())

    class Report(val startTime: Long)
}

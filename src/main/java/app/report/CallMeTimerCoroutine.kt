/*
 * Reveals the call-me button once five minutes have passed since the report's start time.
 */
package app.report

import android.widget.Button
import app.databinding.ViewIds
import com.milania.courier.ui.ReportActivity
import com.milania.courier.util.AppUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

internal suspend fun ReportActivity.startTimer() {
    val startTime = viewModel.report.startTime
    // Example: a report started two minutes ago waits three minutes; past five minutes this is
    // negative and delay returns at once.
    val diff = TimeUnit.MINUTES.toMillis(5) + startTime - System.currentTimeMillis()
    delay(diff)
    with(getCachedView<Button>(ViewIds.buttonCallMe)) {
        AppUtils.show(this)
    }
}

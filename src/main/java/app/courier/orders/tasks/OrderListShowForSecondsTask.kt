package app.courier.orders.tasks

import android.view.View
import app.courier.utils.hide
import app.courier.utils.show
import com.milania.courier.ui.orders.OrderListActivity
import kotlinx.coroutines.delay

class OrderListShowForSecondsTask(
    private val activity: OrderListActivity,
    private val view: View
) {
    /**
     * Shows the view for one refresh interval, then hides it; if the coroutine is cancelled during
     * the delay, the view stays visible.
     */
    suspend fun run() {
        view.show()
        delay(activity.refreshIntervalMillis)
        view.hide()
    }
}

/*
 * Shows a view, suspends for the activity's refresh interval in milliseconds, then hides it; it
 * runs when a caller invokes it with a scope.
 */
package app.courier.orders.tasks

import android.view.View
import com.milania.courier.util.hide
import com.milania.courier.util.show
import com.milania.courier.ui.orders.OrderListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OrderListShowForSecondsTask(
    private val activity: OrderListActivity,
    private val view: View
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.show()
        // delay suspends without blocking, and if the calling coroutine is cancelled here, the
        // hide call is skipped.
        delay(activity.refreshIntervalMillis)
        view.hide()
    }
}

/*
 * Implements AlertsSource on top of AlertsUpdatesService. Each fetch wraps its arguments in a
 * FetchNotificationsCoroutine and runs it through callApi, which produces a ResponseResult of
 * AlertsUpdatesResponse.
 */
package alert.repository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import alert.model.AlertType;
import alert.network.AlertsUpdatesService;
import com.milania.courier.data.remote.ResponseResult;
import com.milania.courier.data.remote.ResponseResultKt;
import com.milania.courier.ui.alert.updates.api.AlertsUpdatesResponse;

public final class RemoteAlertsRepository implements AlertsSource {
    public final AlertsUpdatesService alertsUpdatesService;

    public RemoteAlertsRepository(AlertsUpdatesService alertsUpdatesService) {
        Intrinsics.checkNotNullParameter(alertsUpdatesService, "alertsUpdatesService");
        this.alertsUpdatesService = alertsUpdatesService;
    }

    @Override
    public Object fetchNotifications(AlertType type, int limit, int days, int offset, Continuation<? super ResponseResult<AlertsUpdatesResponse>> continuation) {
        // The repository and all four arguments go into the coroutine object. The caller's
        // continuation goes to callApi, which resumes it with the result.
        return ResponseResultKt.callApi(new FetchNotificationsCoroutine(this, type, limit, days, offset), continuation);
    }
}

package alert.repository;

import alert.model.AlertType;
import com.milania.courier.data.remote.ResponseResult;
import com.milania.courier.ui.alert.updates.api.AlertsUpdatesResponse;

import kotlin.coroutines.Continuation;

/**
 * Source of alerts and updates: one page of notifications of a type.
 */
public interface AlertsSource {
    Object fetchNotifications(AlertType type, int limit, int days, int offset, Continuation<? super ResponseResult<AlertsUpdatesResponse>> continuation);
}

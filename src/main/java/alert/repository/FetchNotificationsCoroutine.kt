package alert.repository

import alert.model.AlertType
import com.milania.courier.ui.alert.updates.api.AlertsUpdatesResponse

class FetchNotificationsCoroutine(
    private val repository: RemoteAlertsRepository,
    private val type: AlertType,
    private val limit: Int,
    private val days: Int,
    private val offset: Int
) : suspend () -> AlertsUpdatesResponse {
    /**
     * Returns whatever getNotifications returns, with type sent as its value string rather than
     * the enum.
     */
    override suspend operator fun invoke()
            = repository.alertsUpdatesService.getNotifications(type.value, limit, days, offset)
}

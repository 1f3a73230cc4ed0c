package alert.repository

import alert.model.AlertType

class FetchNotificationsCoroutine(
    private val repository: RemoteAlertsRepository,
    private val type: AlertType,
    private val pageNumber: Int,
    private val pageSize: Int,
    private val maxRecords: Int
) {
    /**
     * Returns whatever getAlertsUpdates returns, with type sent as its value string rather than
     * the enum.
     */
    suspend operator fun invoke()
            = repository.api.getAlertsUpdates(type.value, pageNumber, pageSize, maxRecords)
}

/*
 * Sealed result of a notifications load: alert or update items with a total count, or an error
 * message.
 */
package alert.model

sealed class UpdatesState {
    data class AlertModel(val items: List<AlertItem>, val totalRecords: Int) : UpdatesState()
    data class UpdateModel(val items: List<UpdateItem>, val totalRecords: Int) : UpdatesState()
    data class AlertUpdateError(val message: String) : UpdatesState()
}

/*
 * Turns one page of fetched notifications into an UpdatesState for the caller. getData2 asks the
 * source for the page, then on success maps the response items to alert or update items by the
 * requested type and pairs them with the response's totalRecords. Failures and network errors
 * become an error state that carries a message string instead of items.
 */
package alert.viewmodel

import alert.model.AlertItem
import alert.model.AlertType
import alert.model.UpdateItem
import alert.model.UpdatesState
import alert.repository.AlertsSource
import app.audio.StringResources
import com.airlift.rider.R
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.ui.alert.updates.api.AlertsUpdatesResponse
import java.text.SimpleDateFormat
import java.util.Locale

class AlertsUpdatesUseCaseImpl(
    private val alertsUpdatesRepo: AlertsSource,
    private val stringRes: StringResources,
) : AlertsUseCase {

    /**
     * A null data list yields an empty list and a missing warehouse yields an empty name; each
     * date is formatted in a US locale with a 12-hour clock and AM/PM marker.
     */
    private fun AlertsUpdatesResponse.toAlertModels(): List<AlertItem> = data?.map{ item ->
        AlertItem(
            SimpleDateFormat("dd MMM yyyy - hh:mm aa", Locale.US).format(item.date),
            item.warehouse?.name ?: "",
            item.title,
            item.body,
            item.redirectOnClick
        )
    } ?: emptyList()


    /**
     * Unlike alert items, update items put the warehouse name last and leave out redirectOnClick.
     */
    private fun AlertsUpdatesResponse.toUpdateModels(): List<UpdateItem> = data?.map{ item ->
        UpdateItem(
            SimpleDateFormat("dd MMM yyyy - hh:mm aa", Locale.US).format(item.date),
            item.title,
            item.body,
            item.warehouse?.name ?: ""
        )
    } ?: emptyList()



    override suspend fun getData2(
        type: AlertType,
        limit: Int,
        days: Int,
        offset: Int
    ): UpdatesState {

        val result = alertsUpdatesRepo.fetchNotifications(type, limit, days, offset)
        return when (result) {
            is ResponseResult.Success -> {
                val data = result.data
                when (type) {
                    AlertType.ALERT -> {
                        // An empty page, including null data, is reported as a no-data error
                        // rather than as an empty success.
                        if(data.toAlertModels().isEmpty()){
                            UpdatesState.AlertUpdateError(stringRes.getString(R.string.no_data_found))
                        }else{
                            UpdatesState.AlertModel(data.toAlertModels(), data.totalRecords)
                        }
                    }
                    AlertType.UPDATE ->
                    {
                        if(data.toUpdateModels().isEmpty()){
                            UpdatesState.AlertUpdateError(stringRes.getString(R.string.no_data_found))
                        }else{
                            UpdatesState.UpdateModel(data.toUpdateModels(), data.totalRecords)
                        }
                    }
                }
            }
            is ResponseResult.Failure -> {
                // Uses the failure's own message, and falls back to the generic unexpected-error
                // string when that message is null.
                UpdatesState.AlertUpdateError(
                    result.error.message ?: stringRes.getString(R.string.unexpected_error)
                )
            }

            ResponseResult.NetworkError ->{
                UpdatesState.AlertUpdateError(
                    stringRes.getString(R.string.unexpected_error)
                )
            }
        }
    }

}

/*
 * Run from AddComplaintViewModel.getComplaintTypes, it fetches complaint types, passing
 * forceRefresh to the service. It writes the list, or the failure message, into the view model's
 * LiveData; a network error changes neither.
 */
package app.help.complaint

import app.help.support.remote.complaintType
import app.help.support.remote.HelpSupportServiceImpl
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi

class FetchComplaintTypesCoroutine(
    private val viewModel: AddComplaintViewModel,
    private val forceRefresh: Boolean
) {

    suspend operator fun invoke() {
        val repository = viewModel.repository
        // Same cast as in the view model's postComplaint; any other service type throws here.
        val service = repository.helpSupportService as HelpSupportServiceImpl
        val fetchComplaint = callApi { complaintType(service, forceRefresh) }
        when (fetchComplaint) {
            is ResponseResult.Success -> {
                with(viewModel) {
                    complaintTypes.value = fetchComplaint.data
                }
            }
            is ResponseResult.Failure -> {
                val errorMessage = fetchComplaint.error.message
                viewModel.errorMessage.value = errorMessage
            }
            is ResponseResult.NetworkError -> {}
        }
    }
}

/*
 * Fetches the help support complaint list for HelpSupportViewModel and stores it in its complaints
 * LiveData, or stores the failure message in errorMessage; a network error leaves both unchanged.
 * It sets LiveData values directly, so it must run on the main thread.
 */
package app.help.complaint

import app.help.support.remote.getHelpSupport
import app.help.support.remote.HelpSupportServiceImpl
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi

class FetchHelpSupportCoroutine(
    private val viewModel: HelpSupportViewModel
) {

    suspend operator fun invoke() {
        val repository = viewModel.repository
        val service = repository.helpSupportService as HelpSupportServiceImpl
        val fetchHelpSupport = callApi { getHelpSupport(service) }
        when (fetchHelpSupport) {
            is ResponseResult.Success -> {
                with(viewModel) {
                    complaints.value = fetchHelpSupport.data
                }
            }
            is ResponseResult.Failure -> {
                val errorMessage = fetchHelpSupport.error.message
                viewModel.errorMessage.value = errorMessage
            }
            is ResponseResult.NetworkError -> {}
        }
    }
}

/*
 * Holds complaint-screen state as LiveData. getComplaintTypes and postComplaint each launch a
 * coroutine in viewModelScope that goes through callApi, then write the result into complaintTypes
 * or tripStatus, or the failure message into errorMessage. The type fetch is handed to
 * FetchComplaintTypesCoroutine, which reads repository and writes these fields itself, so they
 * must stay public. A network error changes no field, so observers get nothing.
 */
package app.help.complaint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.SharedPreferencesManager
import app.help.support.remote.HelpSupportHolder
import app.help.support.remote.HelpSupportServiceImpl
import app.help.support.remote.postComplaint
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi
import com.milania.courier.data.source.remote.response.TripStatusResponse
import com.milania.courier.ui.help.support.remote.ComplaintRequest
import com.milania.courier.ui.help.support.remote.ComplaintType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class AddComplaintViewModel(
    val repository: HelpSupportHolder,
    private val preferences: SharedPreferencesManager
) : ViewModel() {

    val complaintTypes = MutableLiveData<List<ComplaintType>>()
    val tripStatus = MutableLiveData<TripStatusResponse>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Loads the complaint types into complaintTypes, or the error into errorMessage.
     */
    fun getComplaintTypes(forceRefresh: Boolean) {
        viewModelScope.launch {
            FetchComplaintTypesCoroutine(this@AddComplaintViewModel, forceRefresh)()
        }
    }

    fun postComplaint(complaintRequest: ComplaintRequest) {
        viewModelScope.launch {
            // The cast throws ClassCastException if the repository holds any other service
            // implementation.
            val service = repository.helpSupportService as HelpSupportServiceImpl
            val postComplaint = callApi { postComplaint(service, complaintRequest) }
            when (postComplaint) {
                is ResponseResult.Success -> {
                    with(this@AddComplaintViewModel) {
                        tripStatus.value = postComplaint.data
                    }
                }
                is ResponseResult.Failure -> {
                    errorMessage.value = postComplaint.error.message
                }
                is ResponseResult.NetworkError -> {}
            }
        }
    }

    val isSessionExpired: Boolean
        get() {
            // Expired once more than five minutes pass after the stored time. For example, with a
            // stored 1,000,000 ms it is expired when the clock passes 1,300,000 ms.
            return preferences.complaintTime + TimeUnit.MINUTES.toMillis(5) < System.currentTimeMillis()
        }
}

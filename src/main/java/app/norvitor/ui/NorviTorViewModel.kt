/*
 * Both loads share load, which launches in viewModelScope, so a load stops when the view model is
 * cleared; each load maps the API's result into its own SignUpState case.
 */
package app.norvitor.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.Event
import app.audio.StringResources
import app.norvitor.state.SignUpState
import com.airlift.rider.R
import com.milania.courier.data.remote.BackendApi
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi
import kotlinx.coroutines.launch

/**
 * The rider's challenges (bonus list) and the NorviTor sign-up bonus detail: a load raises loading,
 * then sets the state or the one-shot error.
 */
class NorviTorViewModel(
    private val backendApi: BackendApi,
    private val stringResources: StringResources
) : ViewModel() {
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val error = MutableLiveData<Event<String>>()
    val state = MutableLiveData<SignUpState>()

    /**
     * Each call starts a new coroutine, so two quick calls run side by side and the one that
     * finishes later sets state last.
     */
    fun fetchChallenges() = load({ backendApi.getChallenges() }) { SignUpState.Challenges(it) }

    fun fetchNorviTorDetail() = load({ backendApi.getNorviTorDetail() }) { SignUpState.NorviTorDetail(it) }

    private fun <T> load(call: suspend () -> T, toState: (T) -> SignUpState) = viewModelScope.launch {
        loading.value = true
        // callApi suspends here, so loading stays true until the result is in; a Failure without a
        // message falls back to the unexpected-error text.
        when (val result = callApi(call)) {
            is ResponseResult.Success -> state.value = toState(result.data)
            is ResponseResult.Failure -> error.value =
                Event(result.error.message ?: stringResources.getString(R.string.unexpected_error))
            ResponseResult.NetworkError -> error.value =
                Event(stringResources.getString(R.string.internet_issue_message))
        }
        loading.value = false
    }
}

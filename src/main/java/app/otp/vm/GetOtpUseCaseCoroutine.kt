/*
 * Requests an OTP from the backend and reports progress into the given flow collector. It emits
 * Unknown first, then Success or a Failure with a message.
 */
package app.otp.vm

import app.otp.api.OtpServiceImpl
import app.otp.result.OtpResult
import com.airlift.rider.R
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi
import kotlinx.coroutines.flow.FlowCollector

// ---------------------------------------------------------
// Use Cases
// ---------------------------------------------------------
// Get OTP Use Case
class GetOtpUseCaseCoroutine(
    private val useCase: GetOtpUseCaseImpl
) {
    suspend operator fun invoke(flow: FlowCollector<OtpResult>) {
        flow.emit(OtpResult.Unknown)
        // The cast throws if the use case holds a service other than OtpServiceImpl.
        val service = useCase.service as OtpServiceImpl

        val result = callApi { service.backendApi.getOtp() }

        when (result) {
            is ResponseResult.Success -> flow.emit(OtpResult.Success)
            is ResponseResult.Failure -> {

                // If the error has no message, the localized unexpected-error string is used
                // instead.
                flow.emit(OtpResult.Failure(result.error.message ?: useCase.stringRes.getString(R.string.unexpected_error)))
            }
            is ResponseResult.NetworkError -> {}
        }
    }
}

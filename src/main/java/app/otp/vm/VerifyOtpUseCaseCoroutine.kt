/*
 * Wraps the given OTP in a VerifyOtpRequest and sends it to the backend, reporting into the
 * collector. It emits Unknown first, then Success or a Failure with a message.
 */
package app.otp.vm

import app.otp.api.OtpServiceImpl
import app.otp.result.OtpResult
import com.airlift.rider.R
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi
import com.milania.courier.ui.auth.otp.models.VerifyOtpRequest
import kotlinx.coroutines.flow.FlowCollector

// Verify OTP Use Case
class VerifyOtpUseCaseCoroutine(
    private val useCase: VerifyOtpUseCaseImpl,
    private val otp: String
) {
    suspend operator fun invoke(flow: FlowCollector<OtpResult>) {
        flow.emit(OtpResult.Unknown)
        // The cast throws if the use case holds a service other than OtpServiceImpl.
        val service = useCase.service as OtpServiceImpl
        val body=VerifyOtpRequest(otp)

        val result = callApi {service.backendApi.verifyOtp(body) }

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

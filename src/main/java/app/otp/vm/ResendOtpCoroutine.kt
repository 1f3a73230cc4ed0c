/*
 * Resends the OTP by running the get-OTP use case inside a flow and mapping each emitted result
 * onto the view model's loading, message and error state. The class is itself a suspending
 * function of a coroutine scope, so a caller runs the whole request by invoking it with a scope.
 */
package app.otp.vm

import app.otp.result.OtpResult
import com.airlift.rider.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

// Resend OTP
class ResendOtpCoroutine(private val viewModel: OtpViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.resend()

    suspend fun CoroutineScope.resend() {
        val otpFlow = flow {
            // The use case emits straight into this builder's collector, and the cast requires the
            // view model to hold a GetOtpUseCaseImpl.
            GetOtpUseCaseCoroutine(viewModel.getOtpUseCase as GetOtpUseCaseImpl).invoke(this)
        }

        otpFlow.collect { result ->
            when (result) {
                is OtpResult.Success -> {
                    viewModel.otpErrorMessage.value = ""
                    // The success notice goes into otpMessage while otpErrorMessage is cleared.
                    viewModel.otpMessage.value =
                        viewModel.stringsRes.getString(R.string.otp_sent_successfully)
                    viewModel.isLoading.value = false
                }

                is OtpResult.Failure -> {
                    viewModel.showError(result.message)
                }

                // The use case always emits Unknown first, so state is reset before any outcome
                // arrives.
                OtpResult.Unknown -> viewModel.resetState()

                OtpResult.Idle -> viewModel.isLoading.value = false
            }
        }
    }
}

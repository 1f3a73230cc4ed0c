/*
 * Verifies the OTP held by the view model by running the verify use case inside a flow and mapping
 * each result onto button, message, error and loading state. Like the resend action, it is a
 * suspending function of a coroutine scope.
 */
package app.otp.vm

import app.otp.result.OtpResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

// Verify Clicked
class VerifyClickedCoroutine(private val viewModel: OtpViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.verify()

    suspend fun CoroutineScope.verify() {
        // The OTP is read once when verification starts, and the flow's lambda captures that
        // value.
        val otp = viewModel.otp
        val otpFlow = flow {
            VerifyOtpUseCaseCoroutine(
                viewModel.verifyOtpUseCase as VerifyOtpUseCaseImpl,
                otp
            ).invoke(this)
        }

        otpFlow.collect { result ->
            when (result) {
                is OtpResult.Success -> {
                    // Success clears both the notice and the error, whereas a resend success sets
                    // a sent notice.
                    viewModel.isButtonEnabled.value = true
                    viewModel.otpErrorMessage.value = ""
                    viewModel.otpMessage.value = ""
                    viewModel.isLoading.value = false
                }

                is OtpResult.Failure -> {
                    viewModel.showError(result.message)
                }

                // The use case emits Unknown before calling the backend, so state resets first.
                OtpResult.Unknown -> viewModel.resetState()

                OtpResult.Idle -> viewModel.isLoading.value = false
            }
        }
    }
}

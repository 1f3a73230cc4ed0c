/*
 * Maps each change-password state onto the view model's loading, error and button fields as the
 * use case's flow emits them. The class lets this collection be passed wherever a suspend
 * (CoroutineScope) -> Unit block is expected.
 */
package app.auth.changepassword.vm

import app.auth.changepassword.model.ChangePasswordState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

suspend fun ChangePasswordViewModel.collectChangePassword() {
    // Reads oldPassword and newPassword once, when collection starts.
    useCase.changePassword(oldPassword, newPassword).collect { state ->
        when (state) {
            is ChangePasswordState.Idle -> {
                isLoading.value = false
            }

            is ChangePasswordState.Loading -> {
                // Clears any earlier error so a retry starts with no stale message.
                errorMessage.value = ""
                isLoading.value = true
            }

            is ChangePasswordState.Success -> {
                isButtonEnabled.value = true
                isLoading.value = false
            }

            is ChangePasswordState.Failure -> {
                errorMessage.value = state.message
                isLoading.value = false
            }
        }
    }
}

/**
 * The block the submit button launches in the view model's scope.
 */
class ChangePasswordViewModelCoroutine(private val viewModel: ChangePasswordViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; collection runs in whatever coroutine invokes this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectChangePassword()
}

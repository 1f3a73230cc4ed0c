/*
 * The four states a password change passes through; only Failure carries a message to show.
 */
package app.auth.changepassword.model

sealed class ChangePasswordState {
    object Idle : ChangePasswordState()
    object Loading : ChangePasswordState()
    object Success : ChangePasswordState()
    data class Failure(val message: String) : ChangePasswordState()
}

/*
 * Sealed set of OTP request states: idle, unknown, success, and failure carrying a user-facing
 * message.
 */
package app.otp.result

// ---------------------------------------------------------
// Results
// ---------------------------------------------------------
sealed class OtpResult {
    object Idle : OtpResult()
    object Success : OtpResult()
    data class Failure(val message: String) : OtpResult()
    object Unknown : OtpResult()
}

/*
 * Interface for verifying an OTP; it declares no methods.
 */
package app.otp.vm;

public interface VerifyOtpUseCase {
}

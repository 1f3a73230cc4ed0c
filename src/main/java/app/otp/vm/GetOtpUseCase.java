/*
 * Interface for requesting an OTP; it declares no methods.
 */
package app.otp.vm;

public interface GetOtpUseCase {
}

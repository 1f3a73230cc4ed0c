/*
 * OTP service interface; it declares no methods.
 */
package app.otp.api;

public interface OtpService {
}

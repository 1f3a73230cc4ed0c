/*
 * OTP validator interface; it declares no methods.
 */
package otp.validation;

public interface OtpValidator {
}

/*
 * OTP validator with an empty constructor and no checks of its own.
 */
package otp.validation;

public final class OtpValidatorImpl implements OtpValidator {
    public OtpValidatorImpl() {
    }
}

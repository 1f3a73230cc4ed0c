/*
 * Password validator with a no-argument constructor and no checks of its own.
 */
package changepassword.validation;

public final class PasswordValidatorImpl implements PasswordValidator {
    public PasswordValidatorImpl() {
    }
}

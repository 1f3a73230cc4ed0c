/*
 * Password validator interface; it declares no methods.
 */
package changepassword.validation;

public interface PasswordValidator {
}

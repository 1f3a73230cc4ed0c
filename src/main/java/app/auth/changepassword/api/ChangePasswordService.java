/*
 * Change-password service interface; it declares no methods.
 */
package app.auth.changepassword.api;

public interface ChangePasswordService {
}

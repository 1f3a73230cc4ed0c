/*
 * Change-password use-case interface with no declared methods.
 */
package app.auth.changepassword.vm;

public interface ChangePasswordUseCase {
}

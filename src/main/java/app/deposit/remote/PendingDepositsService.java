/*
 * Declares the service type that the backend deposits service implements.
 */
package app.deposit.remote;

public interface PendingDepositsService {
}

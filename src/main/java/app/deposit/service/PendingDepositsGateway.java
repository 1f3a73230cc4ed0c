/*
 * Declares no methods; PendingDepositsApiGateway implements it by holding a BackendApi.
 */
package app.deposit.service;

public interface PendingDepositsGateway {

}

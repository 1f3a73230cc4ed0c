/*
 * Declares no methods; ApiBackendGateway implements it by holding a BackendApi.
 */
package app.backend.gateway;

public interface BackendGateway {

}

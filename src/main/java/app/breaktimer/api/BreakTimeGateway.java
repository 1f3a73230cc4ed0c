/*
 * Declares no methods; BreakTimeApiGateway implements it by holding a BackendApi.
 */
package app.breaktimer.api;

public interface BreakTimeGateway {

}

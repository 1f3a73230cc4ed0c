/*
 * Gets the return ETA by calling getReturnEta on the repository's api.
 */
package app.ui.eta

suspend fun EtaRepositoryImpl.getReturnEtaCoroutine() = api.getReturnEta()

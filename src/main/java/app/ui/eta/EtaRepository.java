/*
 * Interface with no methods; EtaRepositoryImpl implements it.
 */
package app.ui.eta;

public interface EtaRepository {
}

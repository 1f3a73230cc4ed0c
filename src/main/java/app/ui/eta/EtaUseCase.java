package app.ui.eta;

/**
 * Has no members; callers cast it to DefaultEtaUseCase to reach its timer and scope.
 */
public interface EtaUseCase {

}

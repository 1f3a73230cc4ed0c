package alert.viewmodel;

/**
 * Use case type for the view model; it declares no methods.
 */
public interface AlertsUseCase {
}

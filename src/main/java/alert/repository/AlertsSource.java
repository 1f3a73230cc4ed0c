package alert.repository;

/**
 * Marker type for alert sources; it declares no methods.
 */
public interface AlertsSource {
}

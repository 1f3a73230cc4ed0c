package app.home.shift.repository;

/**
 * Marker type for the shift repository; it declares no operations.
 */
public interface ShiftRepository {
}

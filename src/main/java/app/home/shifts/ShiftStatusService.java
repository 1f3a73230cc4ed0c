/*
 * Marker interface with no methods, implemented here by BackendShiftStatusService.
 */
package app.home.shifts;

public interface ShiftStatusService {}

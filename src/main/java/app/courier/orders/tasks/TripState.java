/*
 * Seven trip statuses ending with NONE; the no-argument constructor stores nothing per constant.
 */
package app.courier.orders.tasks;

/**
 * Keeps track of the status of the trip.
 */
public enum TripState {
	/**
	 * The declaration order fixes each status's ordinal.
	 */
	PICKING,
	PICKED,
	STARTED,
	COMPLETING,
	COMPLETING_FAILED,
	COMPLETED,
	NONE;

	TripState() {
	}
}

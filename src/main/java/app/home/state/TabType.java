package app.home.state;

/**
 * Tabs of the home screen.
 */
public enum TabType {
	HOME,
	WAREHOUSE,
	/**
	 * The declaration order fixes each tab's ordinal, so reordering changes any ordinal-based
	 * lookup.
	 */
	ORDERS,
	SHIFTS, ALERTS, WALLET, DEFAULT, CONTENT, ERROR, CURRENT_TRIP, UPCOMING_TRIP, BREAK_TIME, AVAILABLE, AT_WAREHOUSE,
	AVAILABLE_ORDERS, OPEN, SEEN, EMPTY, PENDING, ASSIGNED, COMPLETED, SIGNAL_LOADING, SIGNAL_HIDE_LOGIN, SIGNAL_OFFLINE;

	TabType() {
	}
}

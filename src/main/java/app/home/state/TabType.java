/*
 * A plain enum of home-screen tab and state values. The constants carry no data or behavior beyond
 * their identity.
 */
package app.home.state;

/**
 * Tabs of the home screen.
 */
public enum TabType {
	HOME,
	WAREHOUSE,
	ORDERS,
	SHIFTS, ALERTS, WALLET, DEFAULT, CONTENT, ERROR,
	OPEN, SEEN, EMPTY, PENDING, ASSIGNED, COMPLETED, SIGNAL_LOADING, SIGNAL_HIDE_LOGIN, SIGNAL_OFFLINE;

	TabType() {
	}
}

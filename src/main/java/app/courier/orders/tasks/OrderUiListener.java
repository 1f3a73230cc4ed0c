package app.courier.orders.tasks;

/**
 * Marker interface with no methods.
 */
public interface OrderUiListener {

}

/*
 * Declares the order service type implemented by the backend order service.
 */
package app.order.remote;

public interface OrderService {
}

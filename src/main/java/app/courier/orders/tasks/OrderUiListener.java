package app.courier.orders.tasks;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The order list's use case: loads the trip, picks an order with its scanned bags and completes
 * the trip, each as a suspending call that ends in the list's UI model.
 */
public interface OrderUiListener {

    Object pickOrder(long pickOrderId, long orderId, List<Integer> orders, Continuation<? super OrderListUiModel> continuation);

    Object getTrip(Continuation<? super OrderListUiModel> continuation);

    Object completeTrip(long tripOrderId, Continuation<? super OrderListUiModel> continuation);
}

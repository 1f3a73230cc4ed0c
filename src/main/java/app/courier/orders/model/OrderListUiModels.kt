package app.courier.orders.model

import app.courier.orders.tasks.EtaUiModel
import app.courier.orders.tasks.OrderItemUiModel
import app.courier.orders.tasks.OrderListUiModel
import app.courier.orders.tasks.TripState

/**
 * Kotlin callers build OrderListUiModel with named arguments and its defaults (trip status
 * PICKING, error code -1), which the Java class's constructors do not offer; importing this
 * function by name puts it ahead of the constructors.
 */
fun OrderListUiModel(
    tripId: Long,
    orders: List<OrderItemUiModel>,
    eta: EtaUiModel,
    tripStatus: TripState = TripState.PICKING,
    errorMessage: String,
    errorCode: Int = -1,
) = OrderListUiModel(tripId, orders, eta, tripStatus, errorMessage, errorCode, 0)

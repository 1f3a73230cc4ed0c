package app.courier.orders.tasks

import app.audio.StringResources
import app.courier.orders.model.OrderListUiModel
import app.order.remote.BackendOrderService
import app.order.remote.CompleteTripCall
import app.order.remote.GetTripCall
import app.order.remote.OrderServiceLocator
import app.order.remote.PickOrderCall
import app.ui.eta.EtaRepositoryImpl
import app.ui.eta.EtaServiceLauncher
import app.ui.eta.getReturnEtaCoroutine
import com.airlift.rider.R
import com.milania.courier.data.Order
import com.milania.courier.data.OrderStatus
import com.milania.courier.data.remote.ErrorResponse
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Turns order-service responses into OrderListUiModel. Server and network errors become a model
 * that carries an error message.
 */
class DefaultOrderUseCase(
    private val orderRepository: OrderServiceLocator,
    private val orderEtaManager: EtaServiceLauncher,
    private val stringsResourceManager: StringResources,
) : OrderUiListener {
    /**
     * On success the whole trip is fetched again, so the returned state is the server's view after
     * the pick.
     */
    override suspend fun pickOrder(
        pickOrderId: Long,
        orderId: Long,
        orders: List<Int>
    ): OrderListUiModel {
        return when (
            val response =
                callApi(
                    PickOrderCall(orderRepository.orderService as BackendOrderService,
                        orderRepository.sharedPreferencesManager.getUserId().toLong(),
                        pickOrderId,
                        orderId,
                        orders
                    )
                )
        ) {
            is ResponseResult.Success -> getTrip()
            is ResponseResult.Failure -> stateFromError(response.error)
            is ResponseResult.NetworkError -> unexpectedErrorState()
        }
    }

    override suspend fun getTrip(): OrderListUiModel {
        return when (
           val response = callApi(
               GetTripCall(
                   orderRepository.orderService as BackendOrderService,
                   orderRepository.sharedPreferencesManager.getUserId().toLong()
               )
           )
        ) {
            is ResponseResult.Success -> {
                val tripResponse = response.data
                val orders = tripResponse.orders
                // if any order is still [OrderStatus.PACKED], the first packed order is the active one;
                // otherwise it is the first order which is not delivered or returned and whose status
                // is [OrderStatus.IN_TRANSIT] or later
                val activeOrderId = if (orders.any { it.getOrderStatus() == OrderStatus.PACKED})
                    // -1L means no active order. The activeOrderId > 0 check below relies on real
                    // ids being positive.
                    orders.firstOrNull { it.getOrderStatus() == OrderStatus.PACKED }?.id ?: -1L
                else orders.firstOrNull {
                    // The >= and < comparisons on OrderStatus assume its ordering follows the
                    // order lifecycle, from PACKED through IN_TRANSIT to DELIVERED or RETURNED.
                    !isDeliveredOrReturned(it) && OrderStatus.from(
                        it.status
                    ) >= OrderStatus.IN_TRANSIT
                }?.id ?: -1L

                // if there is an active order, start tracking it
                if (activeOrderId > 0) {
                    // start tracking the active order once it is in transit
                    orders.firstOrNull { it.id == activeOrderId }?.let { activeOrder ->
                        if (activeOrder.getOrderStatus() >= OrderStatus.IN_TRANSIT)
                            // The delivery ETA has no buffer timestamp. The return-ETA path in
                            // onComplete passes one in this position.
                            orderEtaManager.startTracking(activeOrder.number, activeOrder.eta, 0L)
                    }
                    // Create the order items using the active order
                    val orderItems = buildOrderItems(orders, activeOrderId)
                    // Extract information about the eta and status of the initial active order
                    val activeOrder = orderItems.firstOrNull { it.isActive }
                    // The two branches build the same model and differ only in starting tracking
                    // or the service. tripStatus branches are tried in order, and the first match
                    // wins. An empty order list matches the first branch and gives COMPLETING.
                    OrderListUiModel(
                        tripId = tripResponse.id,
                        orders = orderItems,
                        eta = if (activeOrder != null) getEta(activeOrder.order)
                        else EtaUiModel("", false),
                        tripStatus = when {
                            // all orders are completed => trip is completing
                            orders.all { isDeliveredOrReturned(it) } -> TripState.COMPLETING
                            // all is IN_TRANSIT or above => trip is started
                            orders.all { OrderStatus.from(it.status) >= OrderStatus.IN_TRANSIT} -> TripState.STARTED
                            // all is PICKED => trip is picked
                            orders.all { OrderStatus.from(it.status) == OrderStatus.PICKED} -> TripState.PICKED
                            // some order is not picked yet => trip is picking
                            orders.any { OrderStatus.from(it.status) < OrderStatus.PICKED} -> TripState.PICKING
                            // otherwise => trip is picking
                            else -> TripState.PICKING
                        },
                        errorMessage = ""
                    )
                }
                // if there is no active order, start the eta service
                else {
                    // With activeOrderId -1, buildOrderItems still flags items below IN_TRANSIT as
                    // active. The ETA can therefore come from one of them.
                    orderEtaManager.startService()

                    // Create the order items using the active order
                    val orderItems = buildOrderItems(orders, activeOrderId)
                    // Extract information about the eta and status of the initial active order
                    val activeOrder = orderItems.firstOrNull { it.isActive }
                    OrderListUiModel(
                        tripId = tripResponse.id,
                        orders = orderItems,
                        eta = if (activeOrder != null) getEta(activeOrder.order)
                        else EtaUiModel("", false),
                        tripStatus = when {
                            // all orders are completed => trip is completing
                            orders.all { isDeliveredOrReturned(it) } -> TripState.COMPLETING
                            // all is IN_TRANSIT or above => trip is started
                            orders.all { OrderStatus.from(it.status) >= OrderStatus.IN_TRANSIT} -> TripState.STARTED
                            // all is PICKED => trip is picked
                            orders.all { OrderStatus.from(it.status) == OrderStatus.PICKED} -> TripState.PICKED
                            // some order is not picked yet => trip is picking
                            orders.any { OrderStatus.from(it.status) < OrderStatus.PICKED} -> TripState.PICKING
                            // otherwise => trip is picking
                            else -> TripState.PICKING
                        },
                        errorMessage = ""
                    )
                }
            }

            is ResponseResult.Failure -> stateFromError(response.error)
            is ResponseResult.NetworkError -> unexpectedErrorState()
        }
    }

    /**
     * This compares the raw status value, not OrderStatus.from.
     */
    private fun isDeliveredOrReturned(it: Order) =
        it.status == OrderStatus.DELIVERED.value || it.status == OrderStatus.RETURNED.value

    /**
     * The server's status code is kept as errorCode. A missing message falls back to the generic
     * text.
     */
    private fun stateFromError(error: ErrorResponse): OrderListUiModel {
        return createState(
            error.statusCode,
            error.message ?: stringsResourceManager.getString(R.string.unexpected_error)
        )
    }

    /**
     * An errorCode of -1 marks a network failure, as opposed to a status code returned by the
     * server.
     */
    private fun unexpectedErrorState(): OrderListUiModel {
        return createState(-1, stringsResourceManager.getString(R.string.unexpected_error))
    }

    /**
     * Error states always have tripId -1, status NONE and no orders.
     */
    private fun createState(errorCode: Int, error: String): OrderListUiModel {
        return OrderListUiModel(
            tripId = -1,
            tripStatus = TripState.NONE,
            orders = emptyList(),
            eta = EtaUiModel("", false),
            errorMessage = error,
            errorCode = errorCode
        )
    }

    /**
     * An item is active when its status is below IN_TRANSIT, or when it is the single active order
     * at IN_TRANSIT or later. For example, [PICKED, IN_TRANSIT id 5, IN_TRANSIT id 6] with active
     * id 5 gives [true, true, false]. Statuses before IN_TRANSIT get an empty label.
     */
    private fun buildOrderItems(orders: List<Order>, activeOrderId: Long) =
        orders.map { order ->
            val status = when (order.status) {
                // IN_TRANSIT shows the picked text.
                OrderStatus.IN_TRANSIT.value -> stringsResourceManager.getString(R.string.picked_text)
                OrderStatus.ARRIVED.value -> stringsResourceManager.getString(R.string.arrived_text)
                OrderStatus.DELIVERED.value -> stringsResourceManager.getString(R.string.delivered_text)
                OrderStatus.RETURNED.value -> stringsResourceManager.getString(R.string.returned_text)
                else -> ""
            }
            OrderItemUiModel(order,
                status,
                OrderStatus.from(order.status) < OrderStatus.IN_TRANSIT || (OrderStatus.from(
                    order.status
                ) >= OrderStatus.IN_TRANSIT && order.id == activeOrderId)
            )
        }

    /**
     * A server failure keeps the trip id in the COMPLETING_FAILED state, unlike the network-error
     * state, which has tripId -1.
     */
    override suspend fun completeTrip(tripOrderId: Long): OrderListUiModel {
        return when (
            val response =
                callApi(
                    CompleteTripCall(
                        orderRepository.orderService as BackendOrderService,
                        orderRepository.sharedPreferencesManager.getUserId().toLong(),
                        tripOrderId
                    )
                )
        ) {
            is ResponseResult.Success -> onComplete()
            is ResponseResult.Failure -> completeFailure(tripOrderId)
            is ResponseResult.NetworkError -> unexpectedErrorState()
        }
    }

    /**
     * The failure is carried by COMPLETING_FAILED, and errorMessage stays empty.
     */
    private fun completeFailure(tripOrderId: Long) =
        OrderListUiModel(
            tripId = tripOrderId,
            tripStatus = TripState.COMPLETING_FAILED,
            orders = emptyList(),
            eta = EtaUiModel("", false),
            errorMessage = ""
        )

    /**
     * After completion the return ETA is fetched. Failure here reports COMPLETING_FAILED with
     * tripId 0.
     */
    private suspend fun onComplete() =
        when (
            val response =
                callApi { (orderRepository.returnEtaApiService as EtaRepositoryImpl).getReturnEtaCoroutine() }
        ) {
            is ResponseResult.Failure -> completeFailure(0)
            is ResponseResult.NetworkError -> unexpectedErrorState()
            is ResponseResult.Success -> {
                val result = response.data
                // The service is started even when returnEta turns out invalid below.
                orderEtaManager.startService()
                // A returnEta of 0 or less is treated as a failure.
                if (result.returnEta > 0) {
                    // start tracking return eta of the trip
                    val returnEta = result.returnEta
                    val buffer = result.returnEtaBufferTimeStamp
                    orderEtaManager.startTracking("", returnEta, buffer)
                    OrderListUiModel(
                        tripId = 0,
                        tripStatus = TripState.COMPLETED,
                        orders = emptyList(),
                        eta = EtaUiModel("", false),
                        errorMessage = ""
                    )
                } else completeFailure(0)
            }
        }

    /**
     * Formats the gap between now and the order ETA as a clock reading. For example, 90 s late
     * gives "01:30", and 3,725,000 ms left gives "01:02:05".
     */
    private fun getEta(order: Order): EtaUiModel {
        // get current date as a timestamp
        val current = Calendar.getInstance().timeInMillis
        // return the running late text if the order eta has passed, otherwise the time left to deliver
        return if (current > order.eta) {
            // time elapsed since the eta
            val bufferDate = Calendar.getInstance().timeInMillis - order.eta
            // Hours are shown only once the gap reaches one hour.
            val format =
                if (bufferDate >= TimeUnit.HOURS.toMillis(1)) "HH:mm:ss" else "mm:ss"
            // format the duration as a UTC time of day
            val date = SimpleDateFormat(format, Locale.getDefault()).apply {
                // In UTC, Date(n) at n ms after the epoch reads as n ms past midnight. A local
                // zone would add its offset to the hours.
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date(bufferDate))
            EtaUiModel(
                stringsResourceManager.getStringWithArg(R.string.running_late_text, date),
                true
            )
        } else {
            // The clock is read again here, so this can differ by a few milliseconds from current.
            val dateDifference = order.eta - Calendar.getInstance().timeInMillis
            val format =
                if (dateDifference >= TimeUnit.HOURS.toMillis(1)) "HH:mm:ss" else "mm:ss"
            // format the duration as a UTC time of day
            val date = SimpleDateFormat(format, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date(dateDifference))
            EtaUiModel(
                stringsResourceManager.getStringWithArg(R.string.time_to_deliver_text, date),
                false
            )
        }
    }
}

package app.courier.orders.tasks

/**
 * Whether the row's order is one the rider works on now.
 */
val OrderItemUiModel.active: Boolean
    get() = isActive

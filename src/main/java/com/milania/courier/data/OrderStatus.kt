/*
 * Pairs each order state with its wire string, and from() turns such a string back into the state.
 */
package com.milania.courier.data

enum class OrderStatus(val value: String) {
    RECEIVED("received"),
    IN_PROGRESS("in_progress"),
    PICKED("picked"),
    PACKING("packing"),
    PACKED("packed"),
    IN_TRANSIT("in_transit"),
    ARRIVED("arrived"),
    DELIVERED("delivered"),
    WITH_INVENTORY("with_inventory_team"),
    ITEMS_BEING_CHECKED_IN("items_being_checked_in"),
    ALL_ORDER_ITEMS_LOST("all_order_items_lost"),
    PARTIAL_ORDER_ITEMS_LOST("partial_order_items_lost"),
    RETURN_FLOW_COMPLETE("return_flow_complete"),

    CANCELLED("cancelled"),
    RETURNED("returned"),
    ;

    companion object {
        /**
         * Does an exact, case-sensitive match over all constants; an unknown string makes first
         * throw NoSuchElementException instead of returning null.
         */
        fun from(findValue: String): OrderStatus = OrderStatus.values().first { it.value == findValue }
    }
}

/*
 * Maps user status wire strings to constants, and from throws NoSuchElementException when no value
 * matches.
 */
package com.milania.courier.data

enum class UserStatus(val value: String) {

    AWAY("away"),
    RETURNING("returning"),
    AVAILABLE("available"),
    AT_WAREHOUSE("atwarehouse"),
    PICKING_ASSIGNED("picking_assigned"),
    PICKING("picking"),
    PACKING_ASSIGNED("packing_assigned"),
    PACKING("packing"),
    PLACING("in_placing"),
    DELIVERY_ASSIGNED("delivery_assigned"),
    DELIVERY_PICKED("delivery_picked"),
    DELIVERY_COMPLETED("delivery_completed"),
    INACTIVE("inactive"), BREAK_STARTED("break_started"), BREAK_FINISHED("break_finished"), NCE("nce"), PASS("pass"),
    ACTIVE_AWAITING_ORDERS("active_awaiting_orders"), ACTIVE_WAITING_WAREHOUSE("active_waiting_warehouse"),
    ACTIVE_IN_WAREHOUSE("active_in_warehouse"), STARTED("started");

    companion object {
        /**
         * Matching uses the wire string, not the constant name: "in_placing" gives PLACING and
         * "atwarehouse" gives AT_WAREHOUSE, while "placing" throws.
         */
        fun from(findValue: String): UserStatus = values().first { it.value == findValue }
    }
}

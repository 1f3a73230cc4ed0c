/*
 * Maps incoming notification type strings to enum constants by exact, case-sensitive match on each
 * constant's value.
 */
package com.milania.courier.data

enum class NotificationType(val value: String) {
    ORDER_PACKED("order_packed"),
    NEW_ORDER_RIDE("new_order_ride"),
    ORDER_CANCEL("order_cancelled"),
    NOTIFY("notify"),
    ALERT("alert"),
    UPDATE("update"),
    SCREEN_REFRESH("rider_refresh_screen"),
    STATE_UPDATE("STATE_UPDATE"), NEW_RIDE("NEW_RIDE"), NO_ACTION("NO_ACTION"), ALERT_PN("ALERT_PN"), UPDATE_PN("UPDATE_PN"), RELOGIN("RELOGIN") ;

    companion object {
        /**
         * first throws NoSuchElementException when nothing matches. For example, "ORDER_PACKED"
         * fails because that constant's value is "order_packed".
         */
        fun from(findValue: String): NotificationType = values().first { it.value == findValue }
    }
}

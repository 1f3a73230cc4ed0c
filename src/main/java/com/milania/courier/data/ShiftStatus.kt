/*
 * Lists the shift states carried as strings and maps an incoming string back to one, falling back
 * to NONE.
 */
package com.milania.courier.data

enum class ShiftStatus(val value: String) {
    SIGNED_UP("SIGNED_UP"),
    CONFIRMED("CONFIRMED"),
    ARRIVED("ARRIVED"),
    LATE("LATE"),
    CANCELLED("CANCELLED"),
    COMPLETED("COMPLETED"),
    NONE("NONE");

    companion object {
        /**
         * Matching is exact and case-sensitive, so an unknown or differently cased string yields
         * NONE.
         */
        fun from(findValue: String): ShiftStatus = values().firstOrNull { it.value == findValue } ?: NONE
    }
}

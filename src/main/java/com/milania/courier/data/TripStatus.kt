/*
 * Maps trip status wire strings to constants; from throws NoSuchElementException when no value
 * matches.
 */
package com.milania.courier.data

enum class TripStatus(val value: String) {
    ADDED("added"),
    IN_PROGRESS("in_progress"),
    COMPLETED("completed");

    companion object {
        fun from(findValue: String): TripStatus = TripStatus.values().first { it.value == findValue }
    }
}

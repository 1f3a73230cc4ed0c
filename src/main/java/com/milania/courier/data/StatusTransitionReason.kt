/*
 * Names the reasons for a status transition, each paired with its string form.
 */
package com.milania.courier.data

enum class StatusTransitionReason(val value: String) {
    OUT_OF_GEOFENCE("OUT_OF_GEOFENCE"),
    ORDER_REJECTED("ORDER_REJECTED"),
    MANUAL("MANUAL"),
    ETA_BUFFER_EXCEEDED("ETA_BUFFER_EXCEEDED")
}

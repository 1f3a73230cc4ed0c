/*
 * Names the two duty states a rider can be in.
 */
package com.milania.courier.data

/**
 * Whether the rider takes new rides. It is not stored on its own: AppUtils.getRiderStatus reads it
 * off the stored UserStatus (AWAY is off duty, any other status on duty).
 */
enum class RiderStatus {
    ON_DUTY,
    OFF_DUTY
}

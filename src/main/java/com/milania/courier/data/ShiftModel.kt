/*
 * Carries one shift's schedule, capacity, pay, early-enrolment and attendance data, with a Moshi
 * adapter generated from the annotation. The class implements Serializable. The selected and
 * dateView fields are mutable and default to false. The helpers read the attendance status fields
 * as ShiftStatus values.
 */
package com.milania.courier.data

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftModel(
    val shiftId: Int,
    val shiftDetailId: Int,
    val startTime: String?,
    val endTime: String?,
    val isActive: Boolean,
    var date: String,
    val totalCapacity: Int?,
    val currentAttendanceStatus: String?,
    val price: Long,
    val currentCapacity: Int?,
    var selected: Boolean = false,
    var dateView: Boolean = false,
    val nextAttendanceStatuses: List<String>?,
    val isEarlyEnrolmentBonusApplicable: Boolean?,
    val earlyEnrolmentPay: Double?,
    val minOrdersThreshold: Int? = 0,
    val earlyEnrolmentRemainingTime: Long?,
    val earlyEnrolmentCutoffTimeLimit: Long?,
    val warehouseName: String?,
) : Serializable {

    fun containsNextStatus(status: ShiftStatus): Boolean {
        // A null list of next statuses counts as not containing the status.
        return nextAttendanceStatuses?.contains(status.value) ?: false
    }

    fun getStatus(): ShiftStatus {
        // A null current status falls back to the value of NONE before the lookup.
        return ShiftStatus.from(currentAttendanceStatus ?: ShiftStatus.NONE.value)
    }
}

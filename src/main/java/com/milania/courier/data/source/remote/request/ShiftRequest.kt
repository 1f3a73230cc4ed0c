/*
 * One shift entry: a user id, a shift detail id, a date string and an optional attendance status.
 */
package com.milania.courier.data.source.remote.request

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftRequest(
    val userId: Int,
    val shiftDetailId: Int,
    val date: String,
    val attendanceStatus: String?
):Serializable

package com.milania.courier.data.source.remote.request

import com.milania.courier.data.PushLocation
import java.io.Serializable
import com.squareup.moshi.JsonClass

/**
 * An object representing the request body for updating the shift of a user.
 */
@JsonClass(generateAdapter = true)
data class UpdateShiftRequest(
    val userId: Int,
    val shiftDetailId: Int,
    val date: String,
    val attendanceStatus: String?,
    val location: PushLocation?
): Serializable

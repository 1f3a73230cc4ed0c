package com.milania.courier.data.source.remote.request

import com.squareup.moshi.JsonClass

/**
 * Single Request to login a courier to the system
 */
@JsonClass(generateAdapter = true)
data class LoginRequest(
    val contact_number: String,
    val otp: String,
    val fcm: String
)

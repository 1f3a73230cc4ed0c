/*
 * Request body holding the single OTP string, with its JSON adapter generated by Moshi.
 */
package com.milania.courier.ui.auth.otp.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyOtpRequest(
    val otp: String,
)

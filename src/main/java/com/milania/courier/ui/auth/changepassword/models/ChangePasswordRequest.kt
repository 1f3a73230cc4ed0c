/*
 * Carries the current and new password, serialized to JSON through Moshi.
 */
package com.milania.courier.ui.auth.changepassword.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
    val currentPassword: String,
    val newPassword: String
)

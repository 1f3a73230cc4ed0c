/*
 * Holds a signed-in user's id, token, names, status and roles, plus a mutable pin_validation flag
 * that starts false.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoggedInUser(
    val id: Int,
    val auth_token: String,
    val first_name: String,
    val last_name: String,
    val status: String,
    val roles: List<UserRole>,
    var pin_validation: Boolean = false
    )

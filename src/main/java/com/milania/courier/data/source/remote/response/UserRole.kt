/*
 * Role with a numeric id and a name, both required in JSON.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRole(
    val id: Int,
    val name: String,
)

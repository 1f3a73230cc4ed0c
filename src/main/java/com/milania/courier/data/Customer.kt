/*
 * A customer record read from JSON; fullName joins the two names with one space, so "X" and "Y"
 * give "X Y".
 */
package com.milania.courier.data

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Customer(val id: Int, val firstName: String, val lastName: String, val contact: String): Serializable {
    val fullName: String
        get() = "$firstName $lastName"
}

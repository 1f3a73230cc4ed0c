/*
 * Holds an id and name pair that can be read from JSON and is Java-serializable.
 */
package com.milania.courier.ui.help.support.remote

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComplaintSubType(

    val id: Int,

    val name: String

) : Serializable

/*
 * A complaint category with an optional sub-type list, mapped to JSON by a generated Moshi
 * adapter.
 */
package com.milania.courier.ui.help.support.remote

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ComplaintType(
    val id: Int,
    val name: String,
    val subTypes: List<ComplaintSubType>?
) : Serializable

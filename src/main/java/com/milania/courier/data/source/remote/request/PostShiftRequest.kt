/*
 * Request body that wraps a list of ShiftRequest entries; it is Serializable, and so is each
 * entry.
 */
package com.milania.courier.data.source.remote.request

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostShiftRequest(
    val items: List<ShiftRequest>
): Serializable

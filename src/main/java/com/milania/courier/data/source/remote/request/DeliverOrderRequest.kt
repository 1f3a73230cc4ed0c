package com.milania.courier.data.source.remote.request

import com.milania.courier.data.PushLocation
import com.squareup.moshi.JsonClass

/**
 * Json Serializable deliver order request body
 */
@JsonClass(generateAdapter = true)
data class DeliverOrderRequest(
    val pin: String,
    val location: PushLocation?,
    val collectedCash: Float,
    val lessCashReason: String?,
    val cashDescription: String?,
    val scannedBags: List<Int>?
)

/*
 * Carries the fields of a new complaint submission; image, fileName and orderId may be null.
 */
package com.milania.courier.ui.help.support.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComplaintRequest(
    val complaint: String,
    val complaintTypeId: Int,
    val complaintSubTypeId: Int,
    val userId: Int,
    val image: String?,
    val fileName: String?,
    val orderId: Int?
)

/*
 * Holds one complaint record read from JSON, plus display flags and formatted dates derived from
 * its constructor fields.
 */
package com.milania.courier.ui.help.support.remote

import app.audio.DateUtilsKt.formatServerDate
import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComplaintModel(

    val id: Int,

    val status: String,

    val category: String,

    val complaint: String,

    val comment: String?,

    val image: String?,

    val createdAt: String,

    val updatedAt: String,

    val complaintType: ComplaintType?,

    val complaintSubType: ComplaintSubType?

) : Serializable {

    /**
     * These body properties are computed once at construction and are left out of equals, copy and
     * the JSON adapter.
     */
    val hasComment = !comment.isNullOrEmpty()

    val hasImage = !image.isNullOrEmpty()

    val createdAtDisplay = formatServerDate(createdAt)

    val updatedAtDisplay = formatServerDate(updatedAt)

}

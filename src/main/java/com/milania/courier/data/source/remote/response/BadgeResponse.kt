/*
 * Bundles the assigned badge, the next badge and the other badges, none of which may be null.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeResponse(
    val assignedBadge: Badge,
    val nextBadge: Badge,
    val otherBadges: List<Badge>
){

}

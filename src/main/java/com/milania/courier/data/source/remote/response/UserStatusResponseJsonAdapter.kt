/*
 * Converts UserStatusResponse to and from JSON objects with the keys status and riderBadge.
 * fromJson reads the object once and dispatches each known key by its index in options. It skips
 * unknown keys and their values. status must be present and non-null, while riderBadge may be null
 * or absent. toJson writes both keys in a fixed order.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Moshi adapter for [UserStatusResponse].
 */
class UserStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserStatusResponse>() {
    /**
     * Positions map to the branches in fromJson: 0 is status and 1 is riderBadge.
     */
    private val options = JsonReader.Options.of("status", "riderBadge")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "status")
    private val nullableRiderBadgeAdapter = moshi.adapter<RiderBadge?>(RiderBadge::class.java, emptySet(), "riderBadge")

    override fun toString(): String = "GeneratedJsonAdapter(UserStatusResponse)"

    override fun fromJson(reader: JsonReader): UserStatusResponse {
        var status: String? = null
        var riderBadge: RiderBadge? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // Unlike status, a JSON null badge is accepted, and an absent key also leaves
                // riderBadge null.
                1 -> riderBadge = nullableRiderBadgeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UserStatusResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            riderBadge = riderBadge,
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: UserStatusResponse?,
    ) {
        // A null top-level value is refused, so callers that need null output must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("riderBadge")
        nullableRiderBadgeAdapter.toJson(writer, value.riderBadge)
        writer.endObject()
    }
}

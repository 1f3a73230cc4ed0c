/*
 * Reads and writes ComplaintRequest objects as JSON for Moshi. fromJson walks the object once,
 * maps each known key through the options table to a local variable and skips unknown keys, then
 * throws for the first of the four required fields left unset. toJson emits all seven fields in a
 * fixed order. One int adapter serves all three required ids, while orderId uses a separate boxed
 * one.
 */
package com.milania.courier.ui.help.support.remote

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ComplaintRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ComplaintRequest>() {
    /**
     * Indices 0 to 6 follow this key order and must match the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("complaint", "complaintTypeId", "complaintSubTypeId", "userId", "image", "fileName", "orderId")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "complaint")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "complaintTypeId")

    val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null for orderId comes through
     * as null instead of going through the primitive int adapter used for the ids.
     */
    val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): ComplaintRequest {
        var complaint: String? = null
        var complaintTypeId: Int? = null
        var complaintSubTypeId: Int? = null
        var userId: Int? = null
        var image: String? = null
        var fileName: String? = null
        var orderId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched by index; a key that occurs twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> complaint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("complaint", "complaint", reader)
                // Each required id is rejected at once on a JSON null; an absent id is caught only
                // after the object closes.
                1 -> complaintTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("complaintTypeId", "complaintTypeId", reader)
                2 -> complaintSubTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("complaintSubTypeId", "complaintSubTypeId", reader)
                3 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                4 -> image = nullableStringAdapter.fromJson(reader)
                5 -> fileName = nullableStringAdapter.fromJson(reader)
                6 -> orderId = nullableIntAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // Checks run in field order, so a body missing both userId and complaint reports
        // complaint.
        if (complaint == null) {
            throw Util.missingProperty("complaint", "complaint", reader)
        } else if (complaintTypeId == null) {
            throw Util.missingProperty("complaintTypeId", "complaintTypeId", reader)
        } else if (complaintSubTypeId == null) {
            throw Util.missingProperty("complaintSubTypeId", "complaintSubTypeId", reader)
        } else if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader)
        } else {
            return ComplaintRequest(complaint, complaintTypeId, complaintSubTypeId, userId, image, fileName, orderId)
        }
    }

    /**
     * Null optional fields are still passed to their adapters; the writer's serializeNulls setting
     * decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value: ComplaintRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("complaint")
            stringAdapter.toJson(writer, value.complaint)
            writer.name("complaintTypeId")
            intAdapter.toJson(writer, value.complaintTypeId)
            writer.name("complaintSubTypeId")
            intAdapter.toJson(writer, value.complaintSubTypeId)
            writer.name("userId")
            intAdapter.toJson(writer, value.userId)
            writer.name("image")
            nullableStringAdapter.toJson(writer, value.image)
            writer.name("fileName")
            nullableStringAdapter.toJson(writer, value.fileName)
            writer.name("orderId")
            nullableIntAdapter.toJson(writer, value.orderId)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ComplaintRequest)"
    }
}

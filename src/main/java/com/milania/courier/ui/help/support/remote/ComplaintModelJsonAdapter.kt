/*
 * Converts complaint JSON objects to ComplaintModel and back through Moshi's streaming reader and
 * writer. fromJson matches each key against the options table and holds the values in local
 * nullable variables, then checks the six required ones before building the model; toJson writes
 * the ten constructor fields in a fixed order.
 */
package com.milania.courier.ui.help.support.remote

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ComplaintModelJsonAdapter(moshi: Moshi) : JsonAdapter<ComplaintModel>() {
    /**
     * The key order here fixes the indices that selectName returns, so the when branches in
     * fromJson must stay aligned with it; for example, comment maps to 4.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "status", "category", "complaint", "comment", "image", "createdAt", "updatedAt", "complaintType", "complaintSubType")

    /**
     * Int::class.java asks for the primitive int adapter; the trailing string only names the
     * property in error messages.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * It is obtained exactly like stringAdapter; optional fields differ from required ones only
     * because their call sites below have no null check.
     */
    val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")

    val complaintTypeAdapter: JsonAdapter<ComplaintType> = moshi.adapter(ComplaintType::class.java, emptySet(), "complaintType")

    val complaintSubTypeAdapter: JsonAdapter<ComplaintSubType> = moshi.adapter(ComplaintSubType::class.java, emptySet(), "complaintSubType")

    override fun fromJson(reader: JsonReader): ComplaintModel {
        var id: Int? = null
        var status: String? = null
        var category: String? = null
        var complaint: String? = null
        var comment: String? = null
        var image: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var complaintType: ComplaintType? = null
        var complaintSubType: ComplaintSubType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matched key, or -1 for any other key; a repeated
            // key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are discarded, so extra fields in the JSON do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null in a required field fails at once through unexpectedNull, rather
                // than waiting for the missing-property check.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                3 -> complaint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("complaint", "complaint", reader)
                4 -> comment = nullableStringAdapter.fromJson(reader)
                5 -> image = nullableStringAdapter.fromJson(reader)
                6 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                7 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                // An absent key leaves complaintType null, and no null check is applied to what
                // the adapter returns.
                8 -> complaintType = complaintTypeAdapter.fromJson(reader)
                9 -> complaintSubType = complaintSubTypeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so only the first missing one is
        // reported; JSON lacking both status and createdAt fails naming status.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        } else if (category == null) {
            throw Util.missingProperty("category", "category", reader)
        } else if (complaint == null) {
            throw Util.missingProperty("complaint", "complaint", reader)
        } else if (createdAt == null) {
            throw Util.missingProperty("createdAt", "createdAt", reader)
        } else if (updatedAt == null) {
            throw Util.missingProperty("updatedAt", "updatedAt", reader)
        } else {
            return ComplaintModel(id, status, category, complaint, comment, image, createdAt, updatedAt, complaintType, complaintSubType)
        }
    }

    /**
     * Every field is written, including optional ones whose nulls are handed to the delegate; the
     * writer's serializeNulls setting decides whether a null key then appears.
     */
    override fun toJson(writer: JsonWriter, value: ComplaintModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            intAdapter.toJson(writer, value.id)
            writer.name("status")
            stringAdapter.toJson(writer, value.status)
            writer.name("category")
            stringAdapter.toJson(writer, value.category)
            writer.name("complaint")
            stringAdapter.toJson(writer, value.complaint)
            writer.name("comment")
            nullableStringAdapter.toJson(writer, value.comment)
            writer.name("image")
            nullableStringAdapter.toJson(writer, value.image)
            writer.name("createdAt")
            stringAdapter.toJson(writer, value.createdAt)
            writer.name("updatedAt")
            stringAdapter.toJson(writer, value.updatedAt)
            writer.name("complaintType")
            complaintTypeAdapter.toJson(writer, value.complaintType)
            writer.name("complaintSubType")
            complaintSubTypeAdapter.toJson(writer, value.complaintSubType)
            writer.endObject()
        }
    }

    /**
     * Identifies this adapter when it is printed, such as in debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ComplaintModel)"
    }
}

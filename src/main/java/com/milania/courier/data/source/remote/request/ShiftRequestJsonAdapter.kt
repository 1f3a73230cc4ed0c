/*
 * Converts ShiftRequest to and from JSON with the keys userId, shiftDetailId, date and
 * attendanceStatus. Three adapters split the work: one for the two integer ids, one for the
 * required date, and a nullable string adapter for attendanceStatus, the only field that may be
 * null or missing. fromJson gathers values in any key order and checks the required ones after the
 * object closes. toJson writes the keys in declaration order.
 */
package com.milania.courier.data.source.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShiftRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ShiftRequest>() {
    /**
     * Indexes 0 to 3 in this list match the when branches in fromJson, so adding or reordering a
     * key means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "shiftDetailId", "date", "attendanceStatus")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * This is kept separate from stringAdapter so that a JSON null for attendanceStatus decodes to
     * null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "attendanceStatus")

    override fun toString(): String = "GeneratedJsonAdapter(ShiftRequest)"

    override fun fromJson(reader: JsonReader): ShiftRequest {
        reader.beginObject()
        var userId: Int? = null
        var shiftDetailId: Int? = null
        var date: String? = null
        var attendanceStatus: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = intAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                1 -> {
                    shiftDetailId = intAdapter.fromJson(reader)
                    if (shiftDetailId == null) {
                        throw Util.unexpectedNull("shiftDetailId", "shiftDetailId", reader)
                    }
                }
                2 -> {
                    date = stringAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                // There is no null check here: {"userId":1,"shiftDetailId":2,"date":"d"} builds a
                // request with attendanceStatus null, the same result as an explicit null.
                3 -> attendanceStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader)
        }
        if (shiftDetailId == null) {
            throw Util.missingProperty("shiftDetailId", "shiftDetailId", reader)
        }
        if (date == null) {
            throw Util.missingProperty("date", "date", reader)
        }
        return ShiftRequest(
                userId = userId,
                shiftDetailId = shiftDetailId,
                date = date,
                attendanceStatus = attendanceStatus
        )
    }

    override fun toJson(writer: JsonWriter, value: ShiftRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        intAdapter.toJson(writer, value.userId)
        writer.name("shiftDetailId")
        intAdapter.toJson(writer, value.shiftDetailId)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("attendanceStatus")
        // A null status is written as a JSON null, and whether the key itself then appears depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.attendanceStatus)
        writer.endObject()
    }
}

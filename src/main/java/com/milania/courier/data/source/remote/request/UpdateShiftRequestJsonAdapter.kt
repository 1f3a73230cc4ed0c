/*
 * Converts UpdateShiftRequest to and from a JSON object with Moshi. Each field is handled by an
 * adapter fetched from the Moshi instance when this adapter is built. fromJson accepts keys in any
 * order: it matches them against a fixed name table, holds the values in local nullables, and
 * builds the request only after the object closes. toJson writes all five keys in a fixed order.
 * userId, shiftDetailId and date are required and fail on JSON null or when absent;
 * attendanceStatus and location accept both.
 */
package com.milania.courier.data.source.remote.request

import com.milania.courier.data.PushLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateShiftRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateShiftRequest>() {
    /**
     * The positions 0 to 4 in this list are the indices selectName returns, so they must stay
     * aligned with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "shiftDetailId",
        "date", "attendanceStatus", "location")

    /**
     * One adapter serves both userId and shiftDetailId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "attendanceStatus")

    private val nullablePushLocationAdapter: JsonAdapter<PushLocation?> =
        moshi.adapter(PushLocation::class.java, emptySet(), "location")

    /**
     * A repeated key overwrites the earlier value, so {"userId":1,"userId":2} yields userId 2.
     */
    override fun fromJson(reader: JsonReader): UpdateShiftRequest? {
        var userId: Int? = null
        var shiftDetailId: Int? = null
        var date: String? = null
        var attendanceStatus: String? = null
        var location: PushLocation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with a JSON null value fails here with unexpectedNull, which
                    // is distinct from the missingProperty error raised after the loop when the
                    // key is absent.
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
                1 -> {
                    shiftDetailId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shiftDetailId", "shiftDetailId", reader)
                }
                2 -> {
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                }
                3 -> {
                    // A JSON null value and an absent key both leave attendanceStatus null.
                    attendanceStatus = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    location = nullablePushLocationAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // unknown keys never break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the object is fully consumed, which is how an
        // absent key is told apart from a null one.
        return UpdateShiftRequest(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            shiftDetailId = shiftDetailId ?: throw Util.missingProperty("shiftDetailId", "shiftDetailId", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            attendanceStatus = attendanceStatus,
            location = location
        )
    }

    /**
     * Optional fields go through writer.name followed by a null write, so whether their keys
     * appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: UpdateShiftRequest?) {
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
        nullableStringAdapter.toJson(writer, value.attendanceStatus)
        writer.name("location")
        nullablePushLocationAdapter.toJson(writer, value.location)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateShiftRequest)"
    }
}

/*
 * Converts TripStatusResponse to and from JSON objects with the keys status and returnEta.
 * fromJson walks the object once. It matches each key against options by index, hands each value
 * to the matching field adapter and skips unknown keys with their values. toJson writes both keys
 * in a fixed order.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Moshi adapter for [TripStatusResponse].
 */
class TripStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TripStatusResponse>() {
    /**
     * The index order here fixes the branches in fromJson: 0 is status and 1 is returnEta.
     */
    private val options = JsonReader.Options.of("status", "returnEta")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "status")
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "returnEta")

    override fun toString(): String = "GeneratedJsonAdapter(TripStatusResponse)"

    override fun fromJson(reader: JsonReader): TripStatusResponse {
        var status: String? = null
        // Starts at 0, so a missing returnEta key yields 0, while an explicit JSON null for it
        // throws.
        var returnEta: Long = 0L

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> returnEta = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnEta", "returnEta", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only status is required, and a missing status key throws here, while returnEta keeps
        // whatever was read or its 0 start.
        return TripStatusResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            returnEta = returnEta,
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: TripStatusResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("returnEta")
        longAdapter.toJson(writer, value.returnEta)
        writer.endObject()
    }
}

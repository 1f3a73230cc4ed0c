/*
 * Converts UpdateRideStatusRequest to and from a JSON object that holds one required string,
 * status. fromJson reads keys until the object ends, keeps the last status it sees and skips any
 * other keys, then fails if no status was found. toJson writes the single key. The status text
 * passes through unchanged, with no check against a set of allowed values.
 */
package com.milania.courier.data.source.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateRideStatusRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UpdateRideStatusRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateRideStatusRequest)"

    override fun fromJson(reader: JsonReader): UpdateRideStatusRequest {
        reader.beginObject()
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"state":"x"} has no matching key, so the loop only skips and this line throws
        // a missing-property error.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        return UpdateRideStatusRequest(status)
    }

    override fun toJson(writer: JsonWriter, value: UpdateRideStatusRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}

/*
 * Converts PostShiftRequest to and from a JSON object whose single required key, items, holds an
 * array of ShiftRequest objects. Element decoding and encoding go through the list adapter Moshi
 * builds for List<ShiftRequest>, which in turn uses the ShiftRequest adapter. This class only
 * handles the wrapping object and its one key.
 */
package com.milania.courier.data.source.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostShiftRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PostShiftRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * The parameterized type is needed because List::class.java alone carries no element type, so
     * Moshi could not pick the ShiftRequest adapter.
     */
    private val listOfShiftRequestAdapter: JsonAdapter<List<ShiftRequest>> = moshi.adapter(Types.newParameterizedType(List::class.java, ShiftRequest::class.java),
            emptySet(),
            "items")

    override fun toString(): String = "GeneratedJsonAdapter(PostShiftRequest)"

    override fun fromJson(reader: JsonReader): PostShiftRequest {
        reader.beginObject()
        var items: List<ShiftRequest>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = listOfShiftRequestAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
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
        // An empty array still passes, and only a missing or null items key fails; for example, {}
        // throws here.
        if (items == null) {
            throw Util.missingProperty("items", "items", reader)
        }
        return PostShiftRequest(items)
    }

    override fun toJson(writer: JsonWriter, value: PostShiftRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfShiftRequestAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}

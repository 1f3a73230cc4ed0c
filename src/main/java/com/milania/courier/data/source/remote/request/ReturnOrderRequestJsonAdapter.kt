/*
 * Converts ReturnOrderRequest to and from a JSON object with one required key, location. The
 * nested value goes to whatever adapter Moshi resolves for Location, so that adapter defines its
 * shape. This class only opens and closes the outer object, skips unknown keys, and rejects a null
 * or absent location.
 */
package com.milania.courier.data.source.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReturnOrderRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ReturnOrderRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("location")

    private val locationAdapter: JsonAdapter<com.milania.courier.data.Location> =
            moshi.adapter(com.milania.courier.data.Location::class.java, emptySet(), "location")

    override fun toString(): String = "GeneratedJsonAdapter(ReturnOrderRequest)"

    override fun fromJson(reader: JsonReader): ReturnOrderRequest {
        reader.beginObject()
        var location: com.milania.courier.data.Location? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The Location adapter consumes the whole nested value and leaves the reader
                    // at the next key of the outer object.
                    location = locationAdapter.fromJson(reader)
                    if (location == null) {
                        throw Util.unexpectedNull("location", "location", reader)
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
        if (location == null) {
            throw Util.missingProperty("location", "location", reader)
        }
        return ReturnOrderRequest(location)
    }

    override fun toJson(writer: JsonWriter, value: ReturnOrderRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.endObject()
    }
}

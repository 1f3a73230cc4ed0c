/*
 * Converts ArriveRequest to and from a JSON object keyed latitude, longitude and bearing. The
 * sub-adapters are fetched from Moshi once at construction and reused. Reading fills nullable
 * locals in whatever key order the input uses, then builds the object after the closing brace;
 * writing emits the keys in a fixed order.
 */
package com.milania.courier.data.source.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ArriveRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ArriveRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("latitude", "longitude", "bearing")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "latitude")
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter<Float>(
            Float::class.java,
            emptySet(),
            "bearing"
        )

    override fun fromJson(reader: JsonReader): ArriveRequest {
        reader.beginObject()
        var latitude: String? = null
        var longitude: String? = null
        var bearing: Float? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options (0 latitude, 1 longitude, 2 bearing) or
            // -1 for an unknown key, whose name and value are both skipped. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The string adapter also accepts a JSON number as its text, so 12.5 is stored as
                // "12.5"; an explicit null throws at once.
                0 -> latitude = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                2 -> bearing =
                    floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bearing",
                        "bearing",
                        reader
                    )
            }
        }
        reader.endObject()
        // A key that never appeared is reported here as a missing property, separate from the
        // explicit-null error raised inside the loop.
        return ArriveRequest(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            bearing = bearing ?: throw Util.missingProperty("bearing", "bearing", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ArriveRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        stringAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        stringAdapter.toJson(writer, value.longitude)
        writer.name("bearing")
        floatAdapter.toJson(writer, value.bearing)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ArriveRequest)"
    }
}

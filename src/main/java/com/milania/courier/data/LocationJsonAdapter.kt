/*
 * Reads and writes a Location as a JSON object with "lat" and "lng" keys. Both keys are optional
 * and may be null. Keys it does not know are skipped. Writing always names both keys in that order
 * and passes each value, null included, to the shared adapter.
 */
package com.milania.courier.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    /**
     * A single nullable Double adapter serves both keys. Neither coordinate is required.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

    override fun fromJson(reader: JsonReader): Location {
        var result0: Double? = null

        var result1: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key and an explicit null both leave the field null. A non-numeric
                // value fails inside the Double adapter.
                0 -> result0 = nullableDoubleAdapter.fromJson(reader)

                1 -> result1 = nullableDoubleAdapter.fromJson(reader)

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no required-field check. An empty object yields Location(lat = null, lng =
        // null).
        return Location(
            lat = result0,
            lng = result1,
        )
    }

    override fun toJson(writer: JsonWriter, value: Location?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value.lat)

        writer.name("lng")
        nullableDoubleAdapter.toJson(writer, value.lng)

        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Location").append(')')
    }
}

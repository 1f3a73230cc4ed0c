/*
 * Reads and writes PushLocation as a JSON object with the keys lat, lng, bearing and mockLocation,
 * using Moshi. fromJson collects the values into locals and calls the constructor directly,
 * passing no default mask. Only mockLocation is required; the other three may be null or absent.
 */
package com.milania.courier.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushLocationJsonAdapter(moshi: Moshi) : JsonAdapter<PushLocation>() {
    @JvmField
    val options = JsonReader.Options.of("lat", "lng", "bearing", "mockLocation")
    /**
     * Uses the boxed Double type, so a JSON null for lat or lng comes back as null; lng shares
     * this adapter.
     */
    @JvmField
    val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "lat")
    @JvmField
    val nullableFloatAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "bearing")
    @JvmField
    val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "mockLocation")

    override fun toString(): String = "GeneratedJsonAdapter(PushLocation)"

    override fun fromJson(reader: JsonReader): PushLocation {
        reader.beginObject()
        var lat: Double? = null
        var lng: Double? = null
        var bearing: Float? = null
        var mockLocation: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> lat = nullableDoubleAdapter.fromJson(reader)
                1 -> lng = nullableDoubleAdapter.fromJson(reader)
                2 -> bearing = nullableFloatAdapter.fromJson(reader)
                // An explicit null for mockLocation throws unexpectedNull here, while an absent
                // key falls through to missingProperty when the object is built.
                3 -> mockLocation = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mockLocation", "mockLocation", reader)
            }
        }
        reader.endObject()
        return PushLocation(
            lat = lat,
            lng = lng,
            bearing = bearing,
            mockLocation = mockLocation
                ?: throw Util.missingProperty("mockLocation", "mockLocation", reader),
        )
    }

    /**
     * All four keys are written every time; a null lat, lng or bearing is emitted or dropped
     * according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PushLocation?) {
        if (value == null) throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("lat"); nullableDoubleAdapter.toJson(writer, value.lat)
        writer.name("lng"); nullableDoubleAdapter.toJson(writer, value.lng)
        writer.name("bearing"); nullableFloatAdapter.toJson(writer, value.bearing)
        writer.name("mockLocation"); booleanAdapter.toJson(writer, value.mockLocation)
        writer.endObject()
    }
}

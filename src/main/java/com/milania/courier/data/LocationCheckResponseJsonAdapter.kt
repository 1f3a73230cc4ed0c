/*
 * Converts a LocationCheckResponse to and from a JSON object with one boolean key, "possible".
 * Reading walks the object's keys and records in a bitmask whether "possible" was seen. It then
 * builds the result through a reflective constructor that takes the value, the mask and a marker.
 * That constructor is looked up on first use and kept in a volatile field. Writing always emits
 * the key.
 */
package com.milania.courier.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationCheckResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationCheckResponse>() {
    /**
     * Index 0 is "possible". Any other key makes selectName return -1 and falls to the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("possible")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "possible"
    )

    /**
     * Volatile so that a constructor cached by one thread is visible to the others. If two threads
     * race here, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<LocationCheckResponse>? = null

    override fun fromJson(reader: JsonReader): LocationCheckResponse {
        var result0: Boolean? = false
        // Bit 0 stays set while "possible" is absent, so the constructor applies its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "possible" throws instead of falling back to the
                    // default.
                    result0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "possible", "possible", reader
                    )
                    // Clears bit 0 only. For example, -1 (all bits set) becomes -2, which marks
                    // the value as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<LocationCheckResponse> = this.constructorRef
            ?: LocationCheckResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // If the key was absent, result0 is still false but bit 0 is set, so the constructor's own
        // default is used.
        return localConstructor.newInstance(result0, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: LocationCheckResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("possible")
        booleanAdapter.toJson(writer, value.possible)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LocationCheckResponse").append(')')
    }
}

/*
 * Converts DeliverOrderRequest to and from JSON with six keys. Only pin and collectedCash are
 * required: reading throws if either is absent or null, while location, lessCashReason,
 * cashDescription and scannedBags stay null when absent or given as null. Values are gathered into
 * nullable locals in any key order and the object is built after the closing brace. Writing emits
 * the names in declaration order.
 */
package com.milania.courier.data.source.remote.request

import com.milania.courier.data.PushLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

@Suppress("unused")
class DeliverOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeliverOrderRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("pin", "location", "collectedCash", "lessCashReason", "cashDescription", "scannedBags")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "pin")
    private val nullablePushLocationAdapter: JsonAdapter<PushLocation?> =
        moshi.adapter<PushLocation?>(PushLocation::class.java, emptySet(), "location")
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter<Float>(
            Float::class.java,
            emptySet(),
            "collectedCash"
        )
    /**
     * The field name passed here only labels lookup errors, so this one adapter serves both
     * lessCashReason and cashDescription.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "lessCashReason")
    /**
     * The element type is the boxed Integer because a generic list needs an object type; a JSON
     * array such as [3, 7] is read into a list of two ints.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "scannedBags")

    override fun fromJson(reader: JsonReader): DeliverOrderRequest {
        reader.beginObject()
        var pin: String? = null
        var location: PushLocation? = null
        var collectedCash: Float? = null
        var lessCashReason: String? = null
        var cashDescription: String? = null
        var scannedBags: List<Int>? = null
        while (reader.hasNext()) {
            // Indices follow the options order, 0 for pin through 5 for scannedBags; -1 marks an
            // unknown key, which is skipped with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pin",
                    "pin",
                    reader
                )
                // There is no null check on the optional fields, so an explicit null simply leaves
                // the field null.
                1 -> location = nullablePushLocationAdapter.fromJson(reader)
                2 -> collectedCash = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "collectedCash",
                    "collectedCash",
                    reader
                )
                3 -> lessCashReason = nullableStringAdapter.fromJson(reader)
                4 -> cashDescription = nullableStringAdapter.fromJson(reader)
                5 -> scannedBags = nullableListOfIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An absent pin or collectedCash fails here as a missing property; the optional fields
        // pass through unchanged.
        return DeliverOrderRequest(
            pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
            location = location,
            collectedCash = collectedCash
                ?: throw Util.missingProperty("collectedCash", "collectedCash", reader),
            lessCashReason = lessCashReason,
            cashDescription = cashDescription,
            scannedBags = scannedBags
        )
    }

    override fun toJson(writer: JsonWriter, value: DeliverOrderRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pin")
        stringAdapter.toJson(writer, value.pin)
        // With the writer's default null handling, a null location is left out together with its
        // name; the same holds for the other optional fields.
        writer.name("location")
        nullablePushLocationAdapter.toJson(writer, value.location)
        writer.name("collectedCash")
        floatAdapter.toJson(writer, value.collectedCash)
        writer.name("lessCashReason")
        nullableStringAdapter.toJson(writer, value.lessCashReason)
        writer.name("cashDescription")
        nullableStringAdapter.toJson(writer, value.cashDescription)
        writer.name("scannedBags")
        nullableListOfIntAdapter.toJson(writer, value.scannedBags)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeliverOrderRequest)"
    }
}

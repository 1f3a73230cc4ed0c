/*
 * Converts ReferralHistory to and from JSON with Moshi. fromJson reads totalRecords,
 * totalReferredAmount and the nested referralData list, whose elements Moshi decodes through its
 * adapter for ReferralData. It then builds the object through the synthetic defaults constructor,
 * so an absent totalReferredAmount takes the class default of 0.0. toJson writes the three
 * properties in the same order.
 */
package com.milania.courier.ui.referral.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.Types

class ReferralHistoryJsonAdapter(
    moshi: Moshi
): JsonAdapter<ReferralHistory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalRecords", "totalReferredAmount",
        "referralData")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalRecords")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "totalReferredAmount")

    /**
     * The parameterized type keeps ReferralData as the element type, so Moshi can choose the right
     * adapter for each list item.
     */
    private val listAdapter: JsonAdapter<List<ReferralData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReferralData::class.java), emptySet(), "referralData")

    /**
     * Holds the reflective constructor, filled in on the first fromJson call and reused after
     * that.
     */
    @Volatile
    private var constructorRef: Constructor<ReferralHistory>? = null

    override fun fromJson(reader: JsonReader): ReferralHistory {
        // Each cleared bit marks a parameter that was read instead of defaulted
        var mask0 = -1
        reader.beginObject()
        var totalRecords: Int? = null
        // This is only a placeholder: when the key is missing, bit 1 stays set and the constructor
        // substitutes its own default.
        var totalReferredAmount: Double = 0.0
        var referralData: List<ReferralData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> totalRecords = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalRecords", "totalRecords", reader)
                1 -> {
                    totalReferredAmount = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalReferredAmount", "totalReferredAmount", reader)
                    // Clears bit 1 for the second parameter, so -1 becomes 0xfffffffd (-3) and the
                    // constructor keeps the amount that was read. The bits for totalRecords and
                    // referralData stay set, but those parameters have no default, so the
                    // constructor ignores them.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> referralData = listAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("referralData", "referralData", reader)
            }
        }
        reader.endObject()
        // The parameter list mirrors the primary constructor and is followed by the Int mask and
        // the DefaultConstructorMarker, which is passed as null.
        val constructor = constructorRef ?: ReferralHistory::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        val result = constructor.newInstance(
            totalRecords ?: throw Util.missingProperty("totalRecords", "totalRecords", reader),
            totalReferredAmount,
            referralData ?: throw Util.missingProperty("referralData", "referralData", reader),
            mask0, null)
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReferralHistory?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalRecords")
        intAdapter.toJson(writer, value_.totalRecords)
        writer.name("totalReferredAmount")
        doubleAdapter.toJson(writer, value_.totalReferredAmount)
        writer.name("referralData")
        listAdapter.toJson(writer, value_.referralData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReferralHistory)"
    }


}

/*
 * Converts a ReferralData JSON object to and from the Kotlin class with Moshi. fromJson walks the
 * object's keys once, matches each against the options table by index, keeps each value in a
 * local, and throws on an explicit null. It then builds the instance through ReferralData's
 * synthetic defaults constructor, which is looked up by reflection once and cached. toJson writes
 * all nine properties in the options order. The three delegate adapters come from the Moshi
 * instance passed in, and each one serves every property of its type.
 */
package com.milania.courier.ui.referral.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.Types

class ReferralDataJsonAdapter(
    moshi: Moshi
): JsonAdapter<ReferralData>() {
    /**
     * The key order here fixes the indices that selectName returns, so the when branches in
     * fromJson must be renumbered whenever keys are added or reordered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fullName", "warehouseName", "date",
        "currentOrdersCompleted", "remainingOrders", "referralTiers", "bonusAwarded",
        "hasBonusBeenAwarded", "isExpanded")

    /**
     * One String adapter serves all six string properties; the name argument is passed to Moshi
     * together with the type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "fullName")

    /**
     * The list type is built through Types so that Moshi keeps the ReferralBonusTier element type,
     * which a raw List class would lose to erasure.
     */
    private val referralTiersAdapter: JsonAdapter<List<ReferralBonusTier>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReferralBonusTier::class.java), emptySet(), "referralTiers")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "hasBonusBeenAwarded")

    @Volatile
    private var constructorRef: Constructor<ReferralData>? = null

    override fun fromJson(reader: JsonReader): ReferralData {
        reader.beginObject()
        // Each cleared bit marks a parameter that was read instead of defaulted
        var mask0 = -1
        var fullName: String? = null
        var warehouseName: String? = null
        var date: String? = null
        var currentOrdersCompleted: String? = null
        var remainingOrders: String? = null
        var referralTiers: List<ReferralBonusTier>? = null
        var bonusAwarded: String? = null
        var hasBonusBeenAwarded: Boolean? = null
        // Unlike the other locals, isExpanded is non-null and starts as a placeholder false,
        // because whether it was read is tracked in mask0 rather than by null.
        var isExpanded = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fullName = stringAdapter.fromJson(reader)
                    // This check rejects an explicit JSON null; a key that never appears is caught
                    // after the loop by missingProperty. If a key appears twice, the later value
                    // wins.
                    if (fullName == null) {
                        throw Util.unexpectedNull("fullName", "fullName", reader)
                    }
                }
                1 -> {
                    warehouseName = stringAdapter.fromJson(reader)
                    if (warehouseName == null) {
                        throw Util.unexpectedNull("warehouseName", "warehouseName", reader)
                    }
                }
                2 -> {
                    date = stringAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                3 -> {
                    currentOrdersCompleted = stringAdapter.fromJson(reader)
                    if (currentOrdersCompleted == null) {
                        throw Util.unexpectedNull("currentOrdersCompleted", "currentOrdersCompleted", reader)
                    }
                }
                4 -> {
                    remainingOrders = stringAdapter.fromJson(reader)
                    if (remainingOrders == null) {
                        throw Util.unexpectedNull("remainingOrders", "remainingOrders", reader)
                    }
                }
                5 -> {
                    referralTiers = referralTiersAdapter.fromJson(reader)
                    if (referralTiers == null) {
                        throw Util.unexpectedNull("referralTiers", "referralTiers", reader)
                    }
                }
                6 -> {
                    bonusAwarded = stringAdapter.fromJson(reader)
                    if (bonusAwarded == null) {
                        throw Util.unexpectedNull("bonusAwarded", "bonusAwarded", reader)
                    }
                }
                7 -> {
                    hasBonusBeenAwarded = booleanAdapter.fromJson(reader)
                    if (hasBonusBeenAwarded == null) {
                        throw Util.unexpectedNull("hasBonusBeenAwarded", "hasBonusBeenAwarded", reader)
                    }
                }
                8 -> {
                    isExpanded = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isExpanded", "isExpanded", reader)
                    // Clears bit 8, which is isExpanded's position among the constructor
                    // parameters, so the value just read is used: -1 becomes 0xfffffeff (-257). If
                    // the key is absent, the bit stays set and the constructor applies the class's
                    // own default instead of the local false.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()

        // Looks up the synthetic constructor that Kotlin emits for parameters with defaults. Its
        // parameters are the nine properties, then the Int mask, then a DefaultConstructorMarker
        // slot that is passed null below.
        val constructor = constructorRef ?: ReferralData::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            String::class.java,
            Boolean::class.java,
            Boolean::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Each required property is checked for absence in argument order, so when several keys
        // are missing, the first one in that order is the one reported.
        val instance = constructor.newInstance(
            fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
            warehouseName ?: throw Util.missingProperty("warehouseName", "warehouseName", reader),
            date ?: throw Util.missingProperty("date", "date", reader),
            currentOrdersCompleted ?: throw Util.missingProperty("currentOrdersCompleted", "currentOrdersCompleted", reader),
            remainingOrders ?: throw Util.missingProperty("remainingOrders", "remainingOrders", reader),
            referralTiers ?: throw Util.missingProperty("referralTiers", "referralTiers", reader),
            bonusAwarded ?: throw Util.missingProperty("bonusAwarded", "bonusAwarded", reader),
            hasBonusBeenAwarded ?: throw Util.missingProperty("hasBonusBeenAwarded", "hasBonusBeenAwarded", reader),
            isExpanded,
            mask0,
            null
        )

        return instance
    }

    /**
     * Writes every property, including isExpanded, in the options order; a null root value throws
     * instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ReferralData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("fullName")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("warehouseName")
        stringAdapter.toJson(writer, value_.warehouseName)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("currentOrdersCompleted")
        stringAdapter.toJson(writer, value_.currentOrdersCompleted)
        writer.name("remainingOrders")
        stringAdapter.toJson(writer, value_.remainingOrders)
        writer.name("referralTiers")
        referralTiersAdapter.toJson(writer, value_.referralTiers)
        writer.name("bonusAwarded")
        stringAdapter.toJson(writer, value_.bonusAwarded)
        writer.name("hasBonusBeenAwarded")
        booleanAdapter.toJson(writer, value_.hasBonusBeenAwarded)
        writer.name("isExpanded")
        booleanAdapter.toJson(writer, value_.isExpanded)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReferralData)"
    }


}

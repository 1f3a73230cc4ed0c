/*
 * Converts Referral to and from JSON with Moshi. fromJson reads the four keys in any order, skips
 * unknown ones, and calls the Referral constructor directly with named arguments; no property has
 * a default, so no mask or reflection is needed. Every property is required: an explicit null
 * fails while reading with unexpectedNull, and an absent key fails after the loop with
 * missingProperty. toJson writes the four properties in the options order.
 */
package com.milania.courier.ui.referral.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralJsonAdapter(
    moshi: Moshi
): JsonAdapter<Referral>() {
    /**
     * Indices 0 to 3 here match the branches of the when in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numberOfReferrals", "referralCode",
        "referralMessage", "totalAmountEarned")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "numberOfReferrals")

    /**
     * This one adapter is shared by referralCode and referralMessage.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "referralCode")

    /**
     * totalAmountEarned is read as a Long, so a fractional number such as 12.5 in the JSON fails
     * instead of being truncated.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "totalAmountEarned")

    override fun fromJson(reader: JsonReader): Referral {
        reader.beginObject()
        var numberOfReferrals: Int? = null
        var referralCode: String? = null
        var referralMessage: String? = null
        var totalAmountEarned: Long? = null
        // A duplicate key overwrites the earlier value, so only the last occurrence reaches the
        // constructor.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    numberOfReferrals = intAdapter.fromJson(reader)
                    if (numberOfReferrals == null) {
                        throw Util.unexpectedNull("numberOfReferrals", "numberOfReferrals", reader)
                    }
                }
                1 -> {
                    referralCode = stringAdapter.fromJson(reader)
                    if (referralCode == null) {
                        throw Util.unexpectedNull("referralCode", "referralCode", reader)
                    }
                }
                2 -> {
                    referralMessage = stringAdapter.fromJson(reader)
                    if (referralMessage == null) {
                        throw Util.unexpectedNull("referralMessage", "referralMessage", reader)
                    }
                }
                3 -> {
                    totalAmountEarned = longAdapter.fromJson(reader)
                    if (totalAmountEarned == null) {
                        throw Util.unexpectedNull("totalAmountEarned", "totalAmountEarned", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absence checks run in argument order, so when several keys are missing,
        // numberOfReferrals is the one reported first.
        return Referral(
            numberOfReferrals = numberOfReferrals ?: throw Util.missingProperty("numberOfReferrals", "numberOfReferrals", reader),
            referralCode = referralCode ?: throw Util.missingProperty("referralCode", "referralCode", reader),
            referralMessage = referralMessage ?: throw Util.missingProperty("referralMessage", "referralMessage", reader),
            totalAmountEarned = totalAmountEarned ?: throw Util.missingProperty("totalAmountEarned", "totalAmountEarned", reader)
        )
    }

    /**
     * A null Referral throws; to write nullable values, callers use the nullSafe wrapper that the
     * message names.
     */
    override fun toJson(writer: JsonWriter, value_: Referral?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numberOfReferrals")
        intAdapter.toJson(writer, value_.numberOfReferrals)
        writer.name("referralCode")
        stringAdapter.toJson(writer, value_.referralCode)
        writer.name("referralMessage")
        stringAdapter.toJson(writer, value_.referralMessage)
        writer.name("totalAmountEarned")
        longAdapter.toJson(writer, value_.totalAmountEarned)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Referral)"
    }
}

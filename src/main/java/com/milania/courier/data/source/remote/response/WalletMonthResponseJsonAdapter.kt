/*
 * Reads and writes WalletMonthResponse as a JSON object with two required keys. details goes
 * through a List<Wallet> adapter and paymentDue through a double adapter. fromJson skips unknown
 * keys and throws unexpectedNull for a JSON null value. It throws missingProperty for an absent
 * key once the object is closed. toJson rejects a null value and writes details then paymentDue.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class WalletMonthResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletMonthResponse>() {

    /**
     * Index order matters: selectName returns 0 for details and 1 for paymentDue, matching the
     * when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "details",
            "paymentDue"
        )

    /**
     * Obtained from moshi for List<Wallet>, so each element goes through whatever Wallet adapter
     * moshi resolves.
     */
    private val listOfWalletAdapter: JsonAdapter<List<Wallet>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Wallet::class.java
            ),
            setOf(),
            "details"
        )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            setOf(),
            "paymentDue"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(WalletMonthResponse)"
    }

    override fun fromJson(reader: JsonReader): WalletMonthResponse {
        var details: List<Wallet>? = null
        var paymentDue: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value for either key throws at once, but a missing key is only detected
                // after endObject, when the constructor arguments are evaluated.
                0 -> {
                    details = listOfWalletAdapter.fromJson(reader)
                    if (details == null) {
                        throw Util.unexpectedNull("details", "details", reader)
                    }
                }
                1 -> {
                    paymentDue = doubleAdapter.fromJson(reader)
                    if (paymentDue == null) {
                        throw Util.unexpectedNull("paymentDue", "paymentDue", reader)
                    }
                }
            }
        }
        reader.endObject()
        return WalletMonthResponse(
            details = details
                ?: throw Util.missingProperty("details", "details", reader),
            paymentDue = paymentDue
                ?: throw Util.missingProperty("paymentDue", "paymentDue", reader)
        )
    }

    /**
     * Throws instead of writing a JSON null; callers that need null output wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: WalletMonthResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        listOfWalletAdapter.toJson(writer, value_.details)
        writer.name("paymentDue")
        doubleAdapter.toJson(writer, value_.paymentDue)
        writer.endObject()
    }
}

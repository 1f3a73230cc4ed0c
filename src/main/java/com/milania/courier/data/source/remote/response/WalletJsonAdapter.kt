/*
 * Converts Wallet values to and from JSON objects through Moshi. fromJson matches each key against
 * the options table and hands the value to the adapter for its type. For some of the parameters it
 * reads, it also clears a bit in mask0. It then builds the Wallet through a constructor found by
 * reflection that also takes that mask and a marker, and caches that constructor in
 * constructorRef. type and date are required: a JSON null throws unexpectedNull and an absent key
 * throws missingProperty, while toJson writes all ten keys in a fixed order.
 */
package com.milania.courier.data.source.remote.response

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletJsonAdapter(moshi: Moshi) : JsonAdapter<Wallet>() {

    /**
     * Position in this list is the index selectName returns, so the order must match the when
     * branches in fromJson, with type at 0 through comment at 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "date",
        "timestamp",
        "totalPrice",
        "totalShifts",
        "totalRides",
        "totalOtherPayments",
        "totalOrders",
        "time",
        "comment"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")


    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType, emptySet(),
            "timestamp"
        )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "totalPrice"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "totalShifts"
        )


    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "time"
        )

    /**
     * Filled on the first fromJson call and reused afterwards, so the reflective lookup runs once;
     * volatile so a reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<Wallet>? = null


    override fun toString(): String {
        return "GeneratedJsonAdapter(Wallet)"
    }

    override fun fromJson(reader: JsonReader): Wallet {
        reader.beginObject()

        var type: String? = null
        var date: String? = null
        var timestamp: Long? = null
        // Starts at 0.0 rather than null because the constructor slot is a primitive double, which
        // reflection cannot fill with null; when the key is absent, bit 3 stays set in mask0.
        var totalPrice: Double? = 0.0
        var totalShifts: Int? = null
        var totalRides: Int? = null
        var totalOtherPayments: Int? = null
        var totalOrders: Int? = null
        var time: String? = null
        var comment: String? = null


        // A cleared bit tells the synthetic constructor that the parameter was read, so its default is not used
        var mask0 = 0xffffffff.toInt()
        // The masks below clear bits that match parameter positions: 0xfffffffb clears bit 2
        // (timestamp), 0xfffffff7 bit 3 (totalPrice), 0xffffffdf bit 5 (totalRides) and 0xffffff7f
        // bit 7 (totalOrders); reading only timestamp and totalRides leaves mask0 at -37.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key is dropped along with its value, so extra fields in the
                    // object do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value ends up here, while an absent
                    // key is caught later by missingProperty.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    date = stringAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                2 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    totalPrice = doubleAdapter.fromJson(reader)

                    if (totalPrice == null) {
                        throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> totalShifts = nullableIntAdapter.fromJson(reader)
                5 -> {
                    totalRides = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> totalOtherPayments = nullableIntAdapter.fromJson(reader)
                7 -> {
                    totalOrders = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> time = nullableStringAdapter.fromJson(reader)

                9 -> comment = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // Looks up the constructor that takes the ten fields, an int mask and Moshi's
        // default-constructor marker type; the also block stores it for later calls.
        val localConstructor: Constructor<Wallet> = this.constructorRef ?: Wallet::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            Double::class.javaPrimitiveType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // The final null fills the marker slot, and mask0 tells the constructor which defaultable
        // parameters were read.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            date ?: throw Util.missingProperty("date", "date", reader),
            timestamp,
            totalPrice,
            totalShifts,
            totalRides,
            totalOtherPayments,
            totalOrders,
            time,
            comment,
            mask0,
            null
        )
    }

    /**
     * Writes every property, including null ones, through the same adapters used for reading, so
     * the output keys follow the options order.
     */
    override fun toJson(writer: JsonWriter, value_: Wallet?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.name("totalPrice")
        doubleAdapter.toJson(writer, value_.totalPrice)
        writer.name("totalShifts")
        nullableIntAdapter.toJson(writer, value_.totalShifts)
        writer.name("totalRides")
        nullableIntAdapter.toJson(writer, value_.totalRides)
        writer.name("totalOtherPayments")
        nullableIntAdapter.toJson(writer, value_.totalOtherPayments)
        writer.name("totalOrders")
        nullableIntAdapter.toJson(writer, value_.totalOrders)
        writer.name("time")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }
}

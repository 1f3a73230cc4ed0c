/*
 * Converts between JSON objects and Order values with Moshi, reading and writing sixteen named
 * properties. fromJson matches each key against options, hands the value to one of the per-type
 * adapters held in fields, and keeps the results in locals. It then builds Order through Kotlin's
 * defaults constructor, which is found by reflection and cached in constructorRef, passing a bit
 * mask that says which defaults apply. toJson writes every property back in the same key order.
 */
package com.milania.courier.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The delegate adapters are looked up once here from the given Moshi, and this one instance then
 * serves every fromJson and toJson call.
 */
class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {
    /**
     * Set on the first fromJson. Volatile so a lookup stored by one thread is seen by the others;
     * a race only makes the lookup run more than once.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<Order>? = null

    /**
     * selectName returns a key's index in this list, so this order must match the numbered
     * branches in fromJson; moving or inserting a name would send values to the wrong property.
     */
    @JvmField
    val options = JsonReader.Options.of(
        "id", "number", "riderAssignedOn", "bagsCount", "status", "amount",
        "customer", "address", "note", "coordinates", "pin",
        "warehouseId", "sortOrder", "paymentMethod", "tags", "eta",
    )
    /**
     * Shared by id and eta; the trailing name is only the one passed for this lookup and does not
     * limit which keys use the adapter.
     */
    @JvmField
    val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    /**
     * Serves every non-null String property: number, riderAssignedOn, status, amount, address, pin
     * and paymentMethod.
     */
    @JvmField
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "number")
    /**
     * Serves bagsCount, warehouseId and sortOrder.
     */
    @JvmField
    val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "bagsCount")
    @JvmField
    val customerAdapter = moshi.adapter<Customer>(Customer::class.java, emptySet(), "customer")
    /**
     * Used for note, where a JSON null is kept as null instead of being rejected.
     */
    @JvmField
    val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "note")
    @JvmField
    val nullableLocationAdapter = moshi.adapter<Location?>(Location::class.java, emptySet(), "coordinates")
    @JvmField
    val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "tags",
    )

    override fun toString(): String = "GeneratedJsonAdapter(Order)"

    /**
     * If a key appears twice, the last value wins, because each branch simply overwrites its
     * local.
     */
    override fun fromJson(reader: JsonReader): Order {
        // If the eta key never appears, eta stays 0L and bit 15 stays set, so the constructor
        // ignores this value and computes Order's own default for eta.
        var eta: Long? = 0L
        reader.beginObject()
        // All 32 bits start set (-1), and only eta's bit 15 is ever cleared: -1 and 0xffff7fff
        // leaves 0xffff7fff, with 0x8000 off.
        var mask0 = -1
        var id: Long? = null
        var number: String? = null
        var riderAssignedOn: String? = null
        var bagsCount: Int? = null
        var status: String? = null
        var amount: String? = null
        var customer: Customer? = null
        var address: String? = null
        var note: String? = null
        var coordinates: Location? = null
        var pin: String? = null
        var warehouseId: Int? = null
        var sortOrder: Int? = null
        var paymentMethod: String? = null
        var tags: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // For a required key, a JSON null throws unexpectedNull immediately, while an
                // absent key is only caught later by missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                2 -> riderAssignedOn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("riderAssignedOn", "riderAssignedOn", reader)
                3 -> bagsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bagsCount", "bagsCount", reader)
                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                5 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                6 -> customer = customerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer", "customer", reader)
                7 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                // note, coordinates and tags accept null and stay null when absent.
                8 -> note = nullableStringAdapter.fromJson(reader)
                9 -> coordinates = nullableLocationAdapter.fromJson(reader)
                10 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
                11 -> warehouseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warehouseId", "warehouseId", reader)
                12 -> sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
                13 -> paymentMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
                14 -> tags = nullableListOfStringAdapter.fromJson(reader)
                15 -> {
                    eta = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eta", "eta", reader)
                    // bit 15 cleared: eta was given, so its default value is not applied
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()

        // synthetic defaults constructor: regular parameters, then the default mask and the marker
        val localConstructor: Constructor<Order> = this.constructorRef ?: Order::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Customer::class.java,
            String::class.java,
            String::class.java,
            Location::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            List::class.java,
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }

        // The argument types listed for getDeclaredConstructor must follow Order's parameters in
        // this same order, with Long and Int as primitives. Arguments are evaluated left to right,
        // so with both id and pin absent the error names id.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            number ?: throw Util.missingProperty("number", "number", reader),
            riderAssignedOn ?: throw Util.missingProperty("riderAssignedOn", "riderAssignedOn", reader),
            bagsCount ?: throw Util.missingProperty("bagsCount", "bagsCount", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            customer ?: throw Util.missingProperty("customer", "customer", reader),
            address ?: throw Util.missingProperty("address", "address", reader),
            note,
            coordinates,
            pin ?: throw Util.missingProperty("pin", "pin", reader),
            warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId", reader),
            sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
            paymentMethod ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader),
            tags,
            eta,
            mask0,
            null,
        )
    }

    /**
     * Nullable properties go through the nullable adapters, and whether their nulls appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Order?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("number"); stringAdapter.toJson(writer, value.number)
        writer.name("riderAssignedOn"); stringAdapter.toJson(writer, value.riderAssignedOn)
        writer.name("bagsCount"); intAdapter.toJson(writer, value.bagsCount)
        writer.name("status"); stringAdapter.toJson(writer, value.status)
        writer.name("amount"); stringAdapter.toJson(writer, value.amount)
        writer.name("customer"); customerAdapter.toJson(writer, value.customer)
        writer.name("address"); stringAdapter.toJson(writer, value.address)
        writer.name("note"); nullableStringAdapter.toJson(writer, value.note)
        writer.name("coordinates"); nullableLocationAdapter.toJson(writer, value.coordinates)
        writer.name("pin"); stringAdapter.toJson(writer, value.pin)
        writer.name("warehouseId"); intAdapter.toJson(writer, value.warehouseId)
        writer.name("sortOrder"); intAdapter.toJson(writer, value.sortOrder)
        writer.name("paymentMethod"); stringAdapter.toJson(writer, value.paymentMethod)
        writer.name("tags"); nullableListOfStringAdapter.toJson(writer, value.tags)
        // eta is written even when it came from Order's default, so reading this output back
        // always clears bit 15.
        writer.name("eta"); longAdapter.toJson(writer, value.eta)
        writer.endObject()
    }
}

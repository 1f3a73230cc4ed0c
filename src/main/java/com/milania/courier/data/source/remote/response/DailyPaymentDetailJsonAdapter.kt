/*
 * Reads and writes DailyPaymentDetail as a JSON object through Moshi. fromJson matches each key
 * against the fixed options list, passes each value to a per-type adapter built once in the
 * constructor, and records in mask0 which defaulted properties were present. It then builds the
 * object through Kotlin's synthetic default-argument constructor, which it finds by reflection on
 * first use and caches in constructorRef. toJson writes all seventeen properties back in the same
 * key order.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.Types

class DailyPaymentDetailJsonAdapter(moshi: Moshi) : JsonAdapter<DailyPaymentDetail>() {
    /**
     * Key order here fixes the indices that selectName returns, so the when branches and the mask
     * bit positions below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attendanceMarkedAt",
        "attendanceStatus", "comment", "date", "endTime", "isPayable", "isRidePayment", "orderIds",
        "price", "rideId", "shiftDetailId", "shiftId", "shiftWorkerId", "startTime", "totalDistance",
        "transactionType", "transactionTypeName")

    /**
     * One adapter per Kotlin type is shared by every property of that type, for example all eight
     * nullable String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "attendanceMarkedAt")

    /**
     * This non-null Boolean adapter is used only by isPayable, and an explicit null is rejected
     * below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isPayable")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isRidePayment")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "orderIds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "rideId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "shiftDetailId")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "totalDistance")

    /**
     * Written once after the reflection lookup and read without locking, so two threads may both
     * look up the constructor and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<DailyPaymentDetail>? = null


    override fun toString(): String {
        return "GeneratedJsonAdapter(DailyPaymentDetail)"
    }
    override fun fromJson(reader: JsonReader): DailyPaymentDetail {
        var attendanceMarkedAt: String? = null
        var attendanceStatus: String? = null
        var comment: String? = null
        var date: String? = null
        var endTime: String? = null
        // These initial values only fill the primitive constructor slots, and the constructor
        // ignores them while their mask bits stay set, applying its own defaults.
        var isPayable: Boolean? = false
        var isRidePayment: Boolean? = null
        var orderIds: List<String>? = null
        var price: Int? = 0
        var rideId: Long? = null
        var shiftDetailId: Int? = null
        var shiftId: Int? = null
        var shiftWorkerId: Int? = null
        var startTime: String? = null
        var totalDistance: Float? = null
        var transactionType: String? = null
        var transactionTypeName: String? = null
        // A cleared bit marks a value read from JSON; set bits use the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> attendanceMarkedAt = nullableStringAdapter.fromJson(reader)
                1 -> attendanceStatus = nullableStringAdapter.fromJson(reader)
                2 -> comment = nullableStringAdapter.fromJson(reader)
                3 -> date = nullableStringAdapter.fromJson(reader)
                4 -> endTime = nullableStringAdapter.fromJson(reader)
                5 -> {
                    // An explicit JSON null for isPayable throws instead of falling back to the
                    // default false.
                    isPayable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPayable",
                        "isPayable", reader)
                    // 0x20 is bit 5, which matches isPayable's position as the sixth constructor
                    // parameter; clearing it tells the constructor to use the parsed value.
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> isRidePayment = nullableBooleanAdapter.fromJson(reader)
                7 -> orderIds = nullableListOfStringAdapter.fromJson(reader)
                8 -> {
                    price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                    // 0x100 is bit 8 for price, the ninth parameter. If the JSON has price 12 but
                    // no isPayable, mask0 ends as -1 with only bit 8 cleared, so price is 12 and
                    // isPayable takes its default.
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> rideId = nullableLongAdapter.fromJson(reader)
                10 -> shiftDetailId = nullableIntAdapter.fromJson(reader)
                11 -> shiftId = nullableIntAdapter.fromJson(reader)
                12 -> shiftWorkerId = nullableIntAdapter.fromJson(reader)
                13 -> startTime = nullableStringAdapter.fromJson(reader)
                14 -> totalDistance = nullableFloatAdapter.fromJson(reader)
                15 -> transactionType = nullableStringAdapter.fromJson(reader)
                16 -> transactionTypeName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter list mirrors the primary constructor's seventeen types, followed by
            // the Int bitmask and the marker type that Kotlin adds to the constructor it generates
            // for default arguments. Primitive Boolean and Int keep isPayable and price
            // non-nullable.
            localConstructor = DailyPaymentDetail::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, List::class.java,
                Int::class.javaPrimitiveType, java.lang.Long::class.java, java.lang.Integer::class.java,
                java.lang.Integer::class.java, java.lang.Integer::class.java, String::class.java,
                java.lang.Float::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)!!
            constructorRef = localConstructor
        }
        // Passing mask0 means bits that are still set pick the declared defaults, and null fills
        // the marker argument.
        return localConstructor.newInstance(attendanceMarkedAt, attendanceStatus, comment, date,
            endTime, isPayable, isRidePayment, orderIds, price, rideId, shiftDetailId, shiftId, shiftWorkerId,
            startTime, totalDistance, transactionType, transactionTypeName, mask0, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: DailyPaymentDetail?) {
        // Only the object itself must be non-null, because null properties go to the nullable
        // adapters.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, and since no mask is involved, isPayable and price
        // are always written from the object.
        writer.beginObject()
        writer.name("attendanceMarkedAt")
        nullableStringAdapter.toJson(writer, value.attendanceMarkedAt)
        writer.name("attendanceStatus")
        nullableStringAdapter.toJson(writer, value.attendanceStatus)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.name("isPayable")
        booleanAdapter.toJson(writer, value.isPayable)
        writer.name("isRidePayment")
        nullableBooleanAdapter.toJson(writer, value.isRidePayment)
        writer.name("orderIds")
        nullableListOfStringAdapter.toJson(writer, value.orderIds)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("rideId")
        nullableLongAdapter.toJson(writer, value.rideId)
        writer.name("shiftDetailId")
        nullableIntAdapter.toJson(writer, value.shiftDetailId)
        writer.name("shiftId")
        nullableIntAdapter.toJson(writer, value.shiftId)
        writer.name("shiftWorkerId")
        nullableIntAdapter.toJson(writer, value.shiftWorkerId)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("totalDistance")
        nullableFloatAdapter.toJson(writer, value.totalDistance)
        writer.name("transactionType")
        nullableStringAdapter.toJson(writer, value.transactionType)
        writer.name("transactionTypeName")
        nullableStringAdapter.toJson(writer, value.transactionTypeName)
        writer.endObject()
    }
}

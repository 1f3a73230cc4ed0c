/*
 * Converts a shift JSON object to a ShiftModel and back with Moshi, delegating each value to a
 * per-type adapter fetched once from the Moshi instance. Reading walks the object's keys, keeps
 * each recognized value in a local and records in a bitmask which defaultable fields appeared. It
 * then builds the model through ShiftModel's defaults-aware constructor, which is found by
 * reflection and cached. Writing emits all nineteen keys in a fixed order. The key list, the
 * fromJson branch indexes, the reflected parameter types and the argument order must all stay
 * aligned with ShiftModel's constructor.
 */
package com.milania.courier.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.Types

public class ShiftModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShiftModel>() {
  /**
   * selectName returns a key's position in this list, so index 0 is shiftId and 18 is
   * warehouseName; inserting or reordering a key shifts every branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shiftId", "shiftDetailId",
      "startTime", "endTime", "isActive", "date", "totalCapacity", "currentAttendanceStatus",
      "price", "currentCapacity", "selected", "dateView", "nextAttendanceStatuses",
      "isEarlyEnrolmentBonusApplicable", "earlyEnrolmentPay", "minOrdersThreshold",
      "earlyEnrolmentRemainingTime", "earlyEnrolmentCutoffTimeLimit", "warehouseName")

  /**
   * Non-null Int adapter shared by shiftId and shiftDetailId; the last argument only names the
   * property in Moshi's message if no adapter can be found.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "shiftId")

  /**
   * Shared by startTime, endTime, currentAttendanceStatus and warehouseName, all of which accept
   * JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  /**
   * Used only for date, where null is rejected by the check in fromJson rather than by the
   * adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  /**
   * Boxed Integer, so JSON null comes back as null; shared by totalCapacity, currentCapacity and
   * minOrdersThreshold.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalCapacity")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "price")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "nextAttendanceStatuses")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEarlyEnrolmentBonusApplicable")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "earlyEnrolmentPay")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "earlyEnrolmentRemainingTime")

  @Volatile
  private var constructorRef: Constructor<ShiftModel>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ShiftModel").append(')') }

  /**
   * Unknown keys are skipped, a repeated key keeps its last value, and a required key that is
   * absent or holds null makes Moshi throw.
   */
  public override fun fromJson(reader: JsonReader): ShiftModel {
    var shiftId: Int? = null
    var shiftDetailId: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var isActive: Boolean? = null
    var date: String? = null
    var totalCapacity: Int? = null
    var currentAttendanceStatus: String? = null
    var price: Long? = null
    var currentCapacity: Int? = null
    // This false never reaches the model unless the key is read, because the mask bit stays set
    // and the constructor then uses the declared default.
    var selected: Boolean = false
    var dateView: Boolean = false
    var nextAttendanceStatuses: List<String>? = null
    var isEarlyEnrolmentBonusApplicable: Boolean? = null
    var earlyEnrolmentPay: Double? = null
    var minOrdersThreshold: Int? = null
    var earlyEnrolmentRemainingTime: Long? = null
    var earlyEnrolmentCutoffTimeLimit: Long? = null
    var warehouseName: String? = null
    // All bits set means "use the default" for every parameter; reading a defaultable field clears
    // the bit at its constructor position, e.g. selected is position 10, so 0xfffffbff clears bit
    // 10 (0x400).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 when the key is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present key holding JSON null fails here with unexpectedNull, as distinct from an
          // absent key, which fails after the loop with missingProperty.
          shiftId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shiftId", "shiftId",
              reader)
        }
        1 -> {
          shiftDetailId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shiftDetailId",
              "shiftDetailId", reader)
        }
        2 -> {
          startTime = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          endTime = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "isActive", reader)
        }
        5 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        }
        6 -> {
          totalCapacity = nullableIntAdapter.fromJson(reader)
        }
        7 -> {
          currentAttendanceStatus = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          price = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        }
        9 -> {
          currentCapacity = nullableIntAdapter.fromJson(reader)
        }
        10 -> {
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          dateView = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateView", "dateView",
              reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          nextAttendanceStatuses = nullableListOfStringAdapter.fromJson(reader)
        }
        13 -> {
          isEarlyEnrolmentBonusApplicable = nullableBooleanAdapter.fromJson(reader)
        }
        14 -> {
          earlyEnrolmentPay = nullableDoubleAdapter.fromJson(reader)
        }
        15 -> {
          minOrdersThreshold = nullableIntAdapter.fromJson(reader)
          // minOrdersThreshold is position 15 (bit 0x8000); the bit is cleared even for JSON null,
          // so an explicit null replaces the default with null.
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          earlyEnrolmentRemainingTime = nullableLongAdapter.fromJson(reader)
        }
        17 -> {
          earlyEnrolmentCutoffTimeLimit = nullableLongAdapter.fromJson(reader)
        }
        18 -> {
          warehouseName = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        ShiftModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType,
        String::class.java, Long::class.javaPrimitiveType, Int::class.javaObjectType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
        Boolean::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
        Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // The reflected signature is the 19 model parameters in order, followed by the Int mask and
      // the marker; non-null Int, Long and Boolean use primitive classes and nullable ones use
      // boxed classes.
      this.constructorRef = it
    }
    // Arguments follow the reflected order; required values are unwrapped here, and the trailing
    // null fills the marker slot.
    return localConstructor.newInstance(
        shiftId ?: throw Util.missingProperty("shiftId", "shiftId", reader),
        shiftDetailId ?: throw Util.missingProperty("shiftDetailId", "shiftDetailId", reader),
        startTime,
        endTime,
        isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        date ?: throw Util.missingProperty("date", "date", reader),
        totalCapacity,
        currentAttendanceStatus,
        price ?: throw Util.missingProperty("price", "price", reader),
        currentCapacity,
        selected,
        dateView,
        nextAttendanceStatuses,
        isEarlyEnrolmentBonusApplicable,
        earlyEnrolmentPay,
        minOrdersThreshold,
        earlyEnrolmentRemainingTime,
        earlyEnrolmentCutoffTimeLimit,
        warehouseName,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  /**
   * Every key is written, including nullable ones; whether a null value is emitted or its key is
   * dropped depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: ShiftModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shiftId")
    intAdapter.toJson(writer, value.shiftId)
    writer.name("shiftDetailId")
    intAdapter.toJson(writer, value.shiftDetailId)
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value.startTime)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value.endTime)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("totalCapacity")
    nullableIntAdapter.toJson(writer, value.totalCapacity)
    writer.name("currentAttendanceStatus")
    nullableStringAdapter.toJson(writer, value.currentAttendanceStatus)
    writer.name("price")
    longAdapter.toJson(writer, value.price)
    writer.name("currentCapacity")
    nullableIntAdapter.toJson(writer, value.currentCapacity)
    writer.name("selected")
    booleanAdapter.toJson(writer, value.selected)
    writer.name("dateView")
    booleanAdapter.toJson(writer, value.dateView)
    writer.name("nextAttendanceStatuses")
    nullableListOfStringAdapter.toJson(writer, value.nextAttendanceStatuses)
    writer.name("isEarlyEnrolmentBonusApplicable")
    nullableBooleanAdapter.toJson(writer, value.isEarlyEnrolmentBonusApplicable)
    writer.name("earlyEnrolmentPay")
    nullableDoubleAdapter.toJson(writer, value.earlyEnrolmentPay)
    writer.name("minOrdersThreshold")
    nullableIntAdapter.toJson(writer, value.minOrdersThreshold)
    writer.name("earlyEnrolmentRemainingTime")
    nullableLongAdapter.toJson(writer, value.earlyEnrolmentRemainingTime)
    writer.name("earlyEnrolmentCutoffTimeLimit")
    nullableLongAdapter.toJson(writer, value.earlyEnrolmentCutoffTimeLimit)
    writer.name("warehouseName")
    nullableStringAdapter.toJson(writer, value.warehouseName)
    writer.endObject()
  }
}

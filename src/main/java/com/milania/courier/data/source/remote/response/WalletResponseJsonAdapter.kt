/*
 * Converts between JSON objects and WalletResponse with Moshi, handing each value to one of three
 * child adapters: one for the list of daily payment details, one shared by every Float field and
 * one shared by every Int field. fromJson gathers values into locals and records in a bitmask
 * which optional fields were present. It then builds the object through Kotlin's default-arguments
 * constructor, so absent fields keep the class's own defaults. That constructor is found by
 * reflection and cached in constructorRef. toJson writes all nine fields in a fixed order.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WalletResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WalletResponse>() {
  /**
   * Order matters here: selectName returns the position of the matched name in this list, and each
   * fromJson branch is keyed on that number, so reordering or inserting names means renumbering
   * the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dailyPaymentDetails",
      "totalDailyEarnings", "totalDuePayment", "totalMiscellaneous", "totalMiscellaneousEarnings",
      "totalRideEarnings", "totalRides", "totalShiftEarnings", "totalShifts")

  private val listOfDailyPaymentDetailAdapter: JsonAdapter<List<DailyPaymentDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DailyPaymentDetail::class.java),
      emptySet(), "dailyPaymentDetails")

  /**
   * Shared by all five Float fields, just as intAdapter is shared by the three Int fields.
   */
  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.java, emptySet(), "totalDailyEarnings")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "totalMiscellaneous")

  @Volatile
  private var constructorRef: Constructor<WalletResponse>? = null

  override fun fromJson(reader: JsonReader): WalletResponse {
    var dailyPaymentDetails: List<DailyPaymentDetail>? = null
    // These starting values are only placeholders: when a field is absent its mask bit stays set,
    // and the constructor uses the class default instead of this value.
    var totalDailyEarnings: Float? = 0f
    var totalDuePayment: Float? = 0f
    var totalMiscellaneous: Int? = 0
    var totalMiscellaneousEarnings: Float? = 0f
    var totalRideEarnings: Float? = 0f
    var totalRides: Int? = 0
    var totalShiftEarnings: Float? = 0f
    var totalShifts: Int? = 0
    // Cleared bits in mask0 mark the properties read from JSON; the rest take their default values.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // This field is required, so it clears no mask bit. An explicit JSON null throws
        // unexpectedNull for every field, while a missing key is accepted for every field except
        // this one, which throws missingProperty below.
        0 -> dailyPaymentDetails = listOfDailyPaymentDetailAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dailyPaymentDetails", "dailyPaymentDetails", reader)
        1 -> {
          totalDailyEarnings = floatAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalDailyEarnings", "totalDailyEarnings", reader)
          // Each field clears its own bit, from bit 1 for totalDailyEarnings up to bit 8 for
          // totalShifts. For example, a body holding only dailyPaymentDetails and totalRides ends
          // with mask0 = 0xffffffbf, so only totalRides (bit 6) comes from JSON and the other
          // seven use their defaults.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          totalDuePayment = floatAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalDuePayment", "totalDuePayment", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          totalMiscellaneous = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalMiscellaneous", "totalMiscellaneous", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          totalMiscellaneousEarnings = floatAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalMiscellaneousEarnings", "totalMiscellaneousEarnings", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          totalRideEarnings = floatAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalRideEarnings", "totalRideEarnings", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          totalRides = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalRides", "totalRides", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          totalShiftEarnings = floatAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalShiftEarnings", "totalShiftEarnings", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          totalShifts = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalShifts", "totalShifts", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types must exactly match the default-arguments constructor: the nine property
    // types in declaration order, then an Int for the mask and the marker type. Any mismatch makes
    // getDeclaredConstructor throw NoSuchMethodException.
    val localConstructor: Constructor<WalletResponse> = this.constructorRef
        ?: WalletResponse::class.java.getDeclaredConstructor(List::class.java,
            Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // The trailing null fills the marker slot, and mask0 tells the constructor which arguments to
    // replace with defaults.
    return localConstructor.newInstance(
        dailyPaymentDetails ?: throw
            Util.missingProperty("dailyPaymentDetails", "dailyPaymentDetails", reader),
        totalDailyEarnings,
        totalDuePayment,
        totalMiscellaneous,
        totalMiscellaneousEarnings,
        totalRideEarnings,
        totalRides,
        totalShiftEarnings,
        totalShifts,
        mask0,
        null
        )
  }

  /**
   * No field is skipped here, even when it equals its default.
   */
  override fun toJson(writer: JsonWriter, value: WalletResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dailyPaymentDetails")
    listOfDailyPaymentDetailAdapter.toJson(writer, value.dailyPaymentDetails)
    writer.name("totalDailyEarnings")
    floatAdapter.toJson(writer, value.totalDailyEarnings)
    writer.name("totalDuePayment")
    floatAdapter.toJson(writer, value.totalDuePayment)
    writer.name("totalMiscellaneous")
    intAdapter.toJson(writer, value.totalMiscellaneous)
    writer.name("totalMiscellaneousEarnings")
    floatAdapter.toJson(writer, value.totalMiscellaneousEarnings)
    writer.name("totalRideEarnings")
    floatAdapter.toJson(writer, value.totalRideEarnings)
    writer.name("totalRides")
    intAdapter.toJson(writer, value.totalRides)
    writer.name("totalShiftEarnings")
    floatAdapter.toJson(writer, value.totalShiftEarnings)
    writer.name("totalShifts")
    intAdapter.toJson(writer, value.totalShifts)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WalletResponse").append(')') }
}

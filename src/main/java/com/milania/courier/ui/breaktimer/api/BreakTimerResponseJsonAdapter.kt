/*
 * Converts BreakTimerResponse to and from JSON with Moshi, using Int, Long and List<BreakTime>
 * adapters. fromJson collects each key into a nullable local and records in a bit mask whether
 * data was present. It then calls the data class's synthetic defaults constructor, which is looked
 * up by reflection once and cached, so an absent data key gets the declared empty list. toJson
 * always writes all four keys, including data.
 */
package com.milania.courier.ui.breaktimer.api

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

public class BreakTimerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BreakTimerResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("timeRemainingInSeconds", "allottedBreakInSeconds",
      "shiftEndingTimestamp", "data")

  /**
   * This one adapter is shared by both int fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "timeRemainingInSeconds")

  /**
   * A Long adapter keeps timestamps beyond the Int range intact.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "shiftEndingTimestamp")

  // Parameterized List<BreakTime> type
  private val listAdapter: JsonAdapter<List<BreakTime>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BreakTime::class.java), emptySet(),
      "data")

  @Volatile
  private var constructorRef: Constructor<BreakTimerResponse>? = null

  override fun fromJson(reader: JsonReader): BreakTimerResponse {
    var timeRemainingInSeconds: Int? = null
    var allottedBreakInSeconds: Int? = null
    var shiftEndingTimestamp: Long? = null
    var data: List<BreakTime>? = null
    // A set bit tells the constructor to use that parameter's default, and -1 starts with every
    // bit set. Bit 3 (0x8) belongs to data, the fourth parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> timeRemainingInSeconds = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timeRemainingInSeconds", "timeRemainingInSeconds", reader)
        1 -> allottedBreakInSeconds = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("allottedBreakInSeconds", "allottedBreakInSeconds", reader)
        2 -> shiftEndingTimestamp = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shiftEndingTimestamp", "shiftEndingTimestamp", reader)
        3 -> {
          data = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
          // Clearing bit 3 marks data as supplied: -1 and 0xfffffff7 leaves ...11110111, so only
          // data's default is skipped.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<BreakTimerResponse> = this.constructorRef ?:
        BreakTimerResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // data may still be null here, and with its mask bit set the constructor replaces it with
    // listOf(). The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        timeRemainingInSeconds ?:
            throw Util.missingProperty("timeRemainingInSeconds", "timeRemainingInSeconds", reader),
        allottedBreakInSeconds ?:
            throw Util.missingProperty("allottedBreakInSeconds", "allottedBreakInSeconds", reader),
        shiftEndingTimestamp ?:
            throw Util.missingProperty("shiftEndingTimestamp", "shiftEndingTimestamp", reader),
        data,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: BreakTimerResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes timeRemainingInSeconds, allottedBreakInSeconds, shiftEndingTimestamp and data in that
    // order. An empty data list is written as an empty array.
    writer.beginObject()
    writer.name("timeRemainingInSeconds")
    intAdapter.toJson(writer, value.timeRemainingInSeconds)
    writer.name("allottedBreakInSeconds")
    intAdapter.toJson(writer, value.allottedBreakInSeconds)
    writer.name("shiftEndingTimestamp")
    longAdapter.toJson(writer, value.shiftEndingTimestamp)
    writer.name("data")
    listAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("BreakTimerResponse").append(')') }
}

/*
 * Reads and writes a Trip as a JSON object with Moshi, and every one of its four fields is
 * required and non-null. Orders are decoded through Moshi's List<Order> adapter, so each element
 * goes through whatever adapter Moshi holds for Order. Trip's constructor is called directly
 * because no field relies on a default.
 */
package com.milania.courier.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

public class TripJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Trip>() {
  /**
   * selectName returns the index of a key in this list, and the branches in fromJson rely on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "riderAssignedOn", "status",
      "orders")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "riderAssignedOn")

  private val listOfOrderAdapter: JsonAdapter<List<Order>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Order::class.java), emptySet(),
      "orders")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Trip").append(')') }

  /**
   * Unknown keys are skipped and a repeated key keeps its last value; a key holding null throws at
   * once.
   */
  public override fun fromJson(reader: JsonReader): Trip {
    var id: Long? = null
    var riderAssignedOn: String? = null
    var status: String? = null
    var orders: List<Order>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          riderAssignedOn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("riderAssignedOn",
              "riderAssignedOn", reader)
        }
        2 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        3 -> {
          orders = listOfOrderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders",
              "orders", reader)
        }
      }
    }
    reader.endObject()
    // Each field must have been read; a missing one throws missingProperty naming that key.
    return Trip(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        riderAssignedOn = riderAssignedOn ?: throw Util.missingProperty("riderAssignedOn",
            "riderAssignedOn", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        orders = orders ?: throw Util.missingProperty("orders", "orders", reader)
    )
  }

  /**
   * Writes the four keys in declaration order; a null Trip throws instead of being written as JSON
   * null, so wrap with nullSafe() for optional trips.
   */
  public override fun toJson(writer: JsonWriter, value: Trip?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("riderAssignedOn")
    stringAdapter.toJson(writer, value.riderAssignedOn)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("orders")
    listOfOrderAdapter.toJson(writer, value.orders)
    writer.endObject()
  }
}

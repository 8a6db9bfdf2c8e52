/*
 * Converts between a JSON object with id, jsonrpc and result and a
 * RelayDTO.Unsubscribe.Result.Acknowledgement, delegating each value to a Moshi adapter for long,
 * string or boolean. fromJson matches names by their index in options, clears a bit in a mask when
 * jsonrpc is read, and then builds the object with the primary constructor or with a defaults
 * constructor found by reflection and cached in constructorRef.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RelayDTO_Unsubscribe_Result_AcknowledgementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelayDTO.Unsubscribe.Result.Acknowledgement>() {
  /**
   * selectName returns a name's position in this list, so in fromJson 0 is id, 1 is jsonrpc and 2
   * is result.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "result")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "result")

  /**
   * Set after the first reflective lookup; volatile so other threads see it, and concurrent first
   * calls merely repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RelayDTO.Unsubscribe.Result.Acknowledgement>? = null

  /**
   * Capacity 65 is 21 characters of prefix, 43 of the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("RelayDTO.Unsubscribe.Result.Acknowledgement").append(')')
  }

  override fun fromJson(reader: JsonReader): RelayDTO.Unsubscribe.Result.Acknowledgement {
    var id: Long? = null
    var jsonrpc: String? = null
    var result: Boolean? = null
    // Each cleared bit marks a defaulted parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        // A JSON null fails at once, while a missing id only fails after endObject; a repeated
        // name keeps its last value.
        id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      }
      1 -> {
        jsonrpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
            "jsonrpc", reader)
        // Clears bit 1, the position of jsonrpc among the constructor parameters, turning -1 into
        // 0xfffffffd.
        mask0 = mask0 and 0xfffffffd.toInt()
      }
      2 -> result = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
          "result", reader)
      else -> {
        // Unknown name, skip it.
      }
      }
    }
    reader.endObject()
    // All defaulted parameters are present, so the primary constructor can be used.
    if (mask0 == 0xfffffffd.toInt()) {
      // Reached only when jsonrpc was read, so the !! below cannot see null.
      return RelayDTO.Unsubscribe.Result.Acknowledgement(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        jsonrpc = jsonrpc!!,
        result = result ?: throw Util.missingProperty("result", "result", reader)
      )
    }
    // Otherwise use the synthetic defaults constructor with the mask.
    val localConstructor: Constructor<RelayDTO.Unsubscribe.Result.Acknowledgement> =
        this.constructorRef ?: RelayDTO.Unsubscribe.Result.Acknowledgement::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For {"id":5,"result":true} the mask stays -1, so jsonrpc goes in as null and the constructor
    // substitutes its default; the final null fills the marker parameter.
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      jsonrpc,
      result ?: throw Util.missingProperty("result", "result", reader),
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.Unsubscribe.Result.Acknowledgement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("jsonrpc")
    stringAdapter.toJson(writer, value_.jsonrpc)
    writer.name("result")
    booleanAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}

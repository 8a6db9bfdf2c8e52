/*
 * Converts between a JSON object with jsonrpc, error and id and a
 * RelayDTO.Unsubscribe.Result.JsonRpcError, with the nested error handed to whatever adapter Moshi
 * supplies for RelayDTO.Error. fromJson collects the three values in any order, records in a mask
 * whether jsonrpc appeared, and picks the primary constructor when it did or the cached defaults
 * constructor otherwise; toJson writes the names back in a fixed order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RelayDTO_Unsubscribe_Result_JsonRpcErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelayDTO.Unsubscribe.Result.JsonRpcError>() {
  /**
   * Here the indices are 0 for jsonrpc, 1 for error and 2 for id, which differs from the
   * acknowledgement adapter's order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val errorAdapter: JsonAdapter<RelayDTO.Error> = moshi.adapter(RelayDTO.Error::class.java,
      emptySet(), "error")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * Filled lazily by fromJson and reused on every later call that lacks jsonrpc.
   */
  @Volatile
  private var constructorRef: Constructor<RelayDTO.Unsubscribe.Result.JsonRpcError>? = null

  /**
   * Capacity 62 is the 21-character prefix, the 40-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("RelayDTO.Unsubscribe.Result.JsonRpcError").append(')')
  }

  override fun fromJson(reader: JsonReader): RelayDTO.Unsubscribe.Result.JsonRpcError {
    var jsonrpc: String? = null
    var error: RelayDTO.Error? = null
    var id: Long? = null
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
        jsonrpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc", "jsonrpc",
            reader)
        // jsonrpc is parameter 0 here, so bit 0 is cleared, giving 0xfffffffe.
        mask0 = mask0 and 0xfffffffe.toInt()
      }
      1 -> {
        // An explicit null error throws here; an absent error only throws after the object ends.
        error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
      }
      2 -> {
        id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      }
      else -> {
        // Unknown name, skip it.
      }
      }
    }
    reader.endObject()
    // All defaulted parameters are present, so the primary constructor can be used.
    if (mask0 == 0xfffffffe.toInt()) {
      // Only when jsonrpc was present, which is what makes jsonrpc!! hold.
      return RelayDTO.Unsubscribe.Result.JsonRpcError(
        jsonrpc = jsonrpc!!,
        error = error ?: throw Util.missingProperty("error", "error", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
      )
    }
    // Otherwise use the synthetic defaults constructor with the mask.
    val localConstructor: Constructor<RelayDTO.Unsubscribe.Result.JsonRpcError> =
        this.constructorRef ?: RelayDTO.Unsubscribe.Result.JsonRpcError::class.java.getDeclaredConstructor(String::class.java,
        RelayDTO.Error::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For {"error":{...},"id":7} the mask is still -1, so jsonrpc is passed as null and its
    // default is used; the trailing null is the constructor marker.
    return localConstructor.newInstance(
      jsonrpc,
      error ?: throw Util.missingProperty("error", "error", reader),
      id ?: throw Util.missingProperty("id", "id", reader),
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.Unsubscribe.Result.JsonRpcError?) {
    if (value_ == null) {
      // Null values need the nullSafe wrapper; this adapter only writes complete objects.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jsonrpc")
    stringAdapter.toJson(writer, value_.jsonrpc)
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}

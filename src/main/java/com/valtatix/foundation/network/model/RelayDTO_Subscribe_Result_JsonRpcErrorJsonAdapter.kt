/*
 * Converts RelayDTO.Subscribe.Result.JsonRpcError to and from a JSON object with jsonrpc, error
 * and id keys. fromJson accepts keys in any order, skips unknown ones, and records in a bit mask
 * only whether jsonrpc was read, since error and id are mandatory. The result comes from the
 * primary constructor when jsonrpc was present, or otherwise from a cached reflective defaults
 * constructor so that the declared default for jsonrpc applies.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RelayDTO_Subscribe_Result_JsonRpcErrorJsonAdapter(moshi: Moshi) :
  JsonAdapter<RelayDTO.Subscribe.Result.JsonRpcError>() {
  /**
   * Position here fixes the selectName indices: 0 jsonrpc, 1 error, 2 id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "jsonrpc")

  private val errorAdapter: JsonAdapter<RelayDTO.Error> =
      moshi.adapter(RelayDTO.Error::class.java, emptySet(), "error")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<RelayDTO.Subscribe.Result.JsonRpcError>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("RelayDTO.Subscribe.Result.JsonRpcError").append(')')
  }

  override fun fromJson(reader: JsonReader): RelayDTO.Subscribe.Result.JsonRpcError {
    var jsonrpc: String? = null
    var error: RelayDTO.Error? = null
    // Starts as null rather than 0, so a missing id can be detected and reported.
    var id: Long? = null

    // Only bit 0 is used, and it is cleared once jsonrpc is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          jsonrpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
              "jsonrpc", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        2 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared; a body lacking jsonrpc keeps -1 and goes to the
    // reflective path, where bit 0 tells the constructor to use the default.
    if (mask0 == 0xfffffffe.toInt()) {
      return RelayDTO.Subscribe.Result.JsonRpcError(
        jsonrpc = jsonrpc!!,
        error = error ?: throw Util.missingProperty("error", "error", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
      )
    } else {
      val localConstructor: Constructor<RelayDTO.Subscribe.Result.JsonRpcError> = this.constructorRef
          ?: RelayDTO.Subscribe.Result.JsonRpcError::class.java.getDeclaredConstructor(String::class.java,
              RelayDTO.Error::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // error and id are checked here as well because the mask does not cover them.
      return localConstructor.newInstance(
          jsonrpc,
          error ?: throw Util.missingProperty("error", "error", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.Subscribe.Result.JsonRpcError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All three keys are always written, in this order, whether or not their values equal the
    // defaults.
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

/*
 * Converts RelayDTO.Subscribe.Request to and from a JSON object with id, jsonrpc, method and
 * params keys, using value adapters fetched from Moshi once per adapter instance. fromJson accepts
 * keys in any order, skips unknown ones, and notes in a bit mask which defaultable fields were
 * read before it picks a constructor. toJson writes all four keys in a fixed order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RelayDTO_Subscribe_RequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<RelayDTO.Subscribe.Request>() {
  /**
   * Position here fixes the selectName indices: 0 id, 1 jsonrpc, 2 method, 3 params.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method",
      "params")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "jsonrpc")

  private val paramsAdapter: JsonAdapter<RelayDTO.Subscribe.Request.Params> =
      moshi.adapter(RelayDTO.Subscribe.Request.Params::class.java, emptySet(), "params")

  /**
   * Caches the reflective constructor lookup; a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RelayDTO.Subscribe.Request>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RelayDTO.Subscribe.Request").append(')')
  }

  override fun fromJson(reader: JsonReader): RelayDTO.Subscribe.Request {
    var id: Long? = 0L
    var jsonrpc: String? = null
    var method: String? = null
    var params: RelayDTO.Subscribe.Request.Params? = null

    // Bits 0, 1 and 2 are cleared as id, jsonrpc and method are read, so any bit still set marks a
    // value absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here rather than counting as absent, and a repeated key
          // overwrites the earlier value.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          jsonrpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
              "jsonrpc", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
              reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        // params clears no bit because it has no default and must be present.
        3 -> params = paramsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params",
            "params", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared; a body with only method and params leaves
    // 0xfffffffb and takes the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      return RelayDTO.Subscribe.Request(
        id = id!!,
        jsonrpc = jsonrpc!!,
        method = method!!,
        params = params ?: throw Util.missingProperty("params", "params", reader)
      )
    } else {
      // The extra Int and marker parameters match Kotlin's defaults constructor, which uses the
      // declared default for each parameter whose mask bit is set.
      val localConstructor: Constructor<RelayDTO.Subscribe.Request> = this.constructorRef ?:
          RelayDTO.Subscribe.Request::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, String::class.java, RelayDTO.Subscribe.Request.Params::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          id,
          jsonrpc,
          method,
          params ?: throw Util.missingProperty("params", "params", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.Subscribe.Request?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("jsonrpc")
    stringAdapter.toJson(writer, value_.jsonrpc)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("params")
    paramsAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}

/*
 * Reads and writes RelayDTO.Unsubscribe.Request with Moshi as a JSON object with the keys id,
 * jsonrpc, method and params. id, jsonrpc and method each own a bit in mask0, which fromJson
 * clears when that key is read; params is always required. When all three defaultable keys are
 * present, the request is built with its ordinary constructor. Otherwise, a reflective constructor
 * that takes the mask is fetched once into constructorRef, so the class fills in its own defaults
 * for the missing keys. A single string adapter serves both jsonrpc and method, and params is
 * delegated to the Params adapter obtained from Moshi.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class RelayDTO_Unsubscribe_RequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelayDTO.Unsubscribe.Request>() {
  /**
   * The position of each name is the selectName index: id is 0, jsonrpc is 1, method is 2 and
   * params is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method",
      "params")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val paramsAdapter: JsonAdapter<RelayDTO.Unsubscribe.Request.Params> =
      moshi.adapter(RelayDTO.Unsubscribe.Request.Params::class.java, emptySet(), "params")

  @Volatile
  private var constructorRef: Constructor<RelayDTO.Unsubscribe.Request>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RelayDTO.Unsubscribe.Request").append(')')
  }

  override fun fromJson(reader: JsonReader): RelayDTO.Unsubscribe.Request {
    // id starts at 0L rather than null, so id!! below cannot fail. When id is absent, its mask bit
    // still sends construction down the defaults path, where this 0L is passed but ignored.
    var id: Long? = 0L
    var jsonrpc: String? = null
    var method: String? = null
    var params: RelayDTO.Unsubscribe.Request.Params? = null
    // Bits 0, 1 and 2 stand for id, jsonrpc and method, and a bit left set means that key was
    // absent and the constructor default applies. A repeated key clears the same bit again, and
    // the last value read wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          jsonrpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
              "jsonrpc", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // params gets no bit because it has no default; if it is absent, missingProperty reports
        // it after the loop.
        3 -> {
          params = paramsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params", "params",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning id, jsonrpc and method were all
    // read. Example: a body with only id and params leaves bits 1 and 2 set, so mask0 is
    // 0xfffffff9, and the reflective path supplies defaults for jsonrpc and method.
    if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return RelayDTO.Unsubscribe.Request(
        id!!,
        jsonrpc!!,
        method!!,
        params ?: throw Util.missingProperty("params", "params", reader),
      )
    }
    // The volatile field is read once into a local, so the null check and the later use see the
    // same value.
    val localConstructor: Constructor<RelayDTO.Unsubscribe.Request>? = constructorRef
    val constructorToUse =
        if (localConstructor == null) {
          val tempConstructor =
              RelayDTO.Unsubscribe.Request::class.java.getDeclaredConstructor(
                  Long::class.javaPrimitiveType,
                  String::class.java,
                  String::class.java,
                  RelayDTO.Unsubscribe.Request.Params::class.java,
                  Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = tempConstructor
          tempConstructor
        } else {
          localConstructor
        }
    // An unread jsonrpc or method is passed as null, and its set bit makes the constructor
    // substitute the default. The final null fills the marker parameter.
    return constructorToUse.newInstance(
        id,
        jsonrpc,
        method,
        params ?: throw Util.missingProperty("params", "params", reader),
        mask0,
        null,
    ) as RelayDTO.Unsubscribe.Request
  }

  /**
   * All four keys are always written, defaults included, in the same order as the options list.
   */
  override fun toJson(writer: JsonWriter, value_: RelayDTO.Unsubscribe.Request?) {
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

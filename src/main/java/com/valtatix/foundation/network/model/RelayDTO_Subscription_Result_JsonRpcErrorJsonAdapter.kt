/*
 * Converts RelayDTO.Subscription.Result.JsonRpcError to and from a JSON object with Moshi, reading
 * the keys jsonrpc, error and id and writing them back in that order. While reading, fromJson
 * records in a bitmask whether jsonrpc was present. If it was, the ordinary Kotlin constructor is
 * called. If it was not, a reflective constructor that takes the mask is looked up once, cached in
 * constructorRef and reused, so the class supplies its own default for jsonrpc. The nested
 * adapters are resolved from Moshi once, when the adapter is built, and serve both directions.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class RelayDTO_Subscription_Result_JsonRpcErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelayDTO.Subscription.Result.JsonRpcError>() {
  /**
   * The position of each name is the selectName index: jsonrpc is 0, error is 1 and id is 2, and
   * the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val errorAdapter: JsonAdapter<RelayDTO.Error> = moshi.adapter(RelayDTO.Error::class.java,
      emptySet(), "error")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<RelayDTO.Subscription.Result.JsonRpcError>? = null

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("RelayDTO.Subscription.Result.JsonRpcError").append(')')
  }

  override fun fromJson(reader: JsonReader): RelayDTO.Subscription.Result.JsonRpcError {
    var jsonrpc: String? = null
    var error: RelayDTO.Error? = null
    var id: Long? = null
    // All bits start set. Bit 0 is cleared only when jsonrpc is read, so a bit that stays set
    // tells the defaults constructor to use its own value for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          jsonrpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
              "jsonrpc", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // error and id get no mask bit because they have no default; if either is absent, that is
        // caught after the loop.
        1 -> error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        2 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with jsonrpc present, the mask is -1 with bit 0 cleared, which is 0xfffffffe, so
    // the plain constructor runs and jsonrpc!! cannot fail. With jsonrpc absent, the mask stays -1
    // and the reflective path below is taken.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return RelayDTO.Subscription.Result.JsonRpcError(
        jsonrpc!!,
        error ?: throw Util.missingProperty("error", "error", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
      )
    }
    val localConstructor: Constructor<RelayDTO.Subscription.Result.JsonRpcError>? =
        constructorRef
    val constructorToUse =
        if (localConstructor == null) {
          // The signature is the three properties, then the Int mask, then the marker type. If it
          // does not match the class's defaults constructor, getDeclaredConstructor throws
          // NoSuchMethodException here.
          val tempConstructor =
              RelayDTO.Subscription.Result.JsonRpcError::class.java.getDeclaredConstructor(
                  String::class.java,
                  RelayDTO.Error::class.java,
                  Long::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = tempConstructor
          tempConstructor
        } else {
          localConstructor
        }
    // jsonrpc may be null at this point, but its set bit in mask0 makes the constructor ignore the
    // null and use the default. The trailing null fills the marker parameter.
    return constructorToUse.newInstance(
        jsonrpc,
        error ?: throw Util.missingProperty("error", "error", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        mask0,
        null,
    ) as RelayDTO.Subscription.Result.JsonRpcError
  }

  /**
   * All three keys are always written, so a jsonrpc value that was defaulted on input appears
   * explicitly in the output.
   */
  override fun toJson(writer: JsonWriter, value_: RelayDTO.Subscription.Result.JsonRpcError?) {
    // A null value is rejected rather than written as JSON null; callers that need null output
    // must wrap this adapter with nullSafe().
    if (value_ == null) {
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

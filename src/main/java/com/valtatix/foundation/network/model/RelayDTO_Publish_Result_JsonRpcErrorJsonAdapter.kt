/*
 * Maps RelayDTO.Publish.Result.JsonRpcError to and from a JSON object holding jsonrpc, error and
 * id, and hands the nested error to the RelayDTO.Error adapter from the same Moshi instance.
 * Decoding takes the keys in any order, skips unknown ones and rejects JSON null for all three.
 * error and id are required. Only jsonrpc may be omitted, and then the mask sends construction
 * through a cached reflective defaults constructor.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "MISSING_DEPENDENCY_CLASS", "FINAL_UPPER_BOUND", "DEPRECATION_ERROR", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class RelayDTO_Publish_Result_JsonRpcErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelayDTO.Publish.Result.JsonRpcError>() {
    /**
     * jsonrpc comes first here, so it is index 0 and owns mask bit 0, unlike in the request and
     * acknowledgement adapters, where it is bit 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "jsonrpc")

    private val errorAdapter: JsonAdapter<RelayDTO.Error> =
            moshi.adapter(RelayDTO.Error::class.java, emptySet(), "error")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<RelayDTO.Publish.Result.JsonRpcError>? = null

    /**
     * 58 = 21 for the prefix + 36 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("RelayDTO.Publish.Result.JsonRpcError").append(')')
        }

    override fun fromJson(reader: JsonReader): RelayDTO.Publish.Result.JsonRpcError {
        var jsonrpc: String? = null
        var error: RelayDTO.Error? = null
        var id: Long? = null
        // Bit 0 tracks jsonrpc only; error and id have no bits because their absence is checked
        // after the loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped along with their whole value, however deeply
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    jsonrpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
                            "jsonrpc", reader)
                    mask0 = mask0 and 1.inv()
                }
                // A present but null error fails immediately here, while an absent error fails
                // only after the whole object has been read.
                1 -> error = errorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("error", "error", reader)
                2 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so jsonrpc was present. For example, an object with
        // only error and id keeps mask0 at -1, so the reflective branch runs and jsonrpc takes its
        // default.
        if (mask0 == 0xfffffffe.toInt()) {
             // All parameters with defaults are set, invoke the constructor directly
            return RelayDTO.Publish.Result.JsonRpcError(
            jsonrpc = jsonrpc!!,
                    error = error ?: throw Util.missingProperty("error", "error", reader),
                    id = id ?: throw Util.missingProperty("id", "id", reader)
                    )
        } else {
             // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RelayDTO.Publish.Result.JsonRpcError> =
                    this.constructorRef ?:
                            RelayDTO.Publish.Result.JsonRpcError::class.java.getDeclaredConstructor(String::class.java,
                            RelayDTO.Error::class.java, java.lang.Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                // Stored so that later decodes reuse the constructor; threads
                                // racing on the first such decode may each look it up.
                                this.constructorRef = it
                            }
            // The trailing null fills the marker parameter that sets this constructor's signature
            // apart from the plain one.
            return localConstructor.newInstance(
                    jsonrpc,
                    error ?: throw Util.missingProperty("error", "error", reader),
                    id ?: throw Util.missingProperty("id", "id", reader),
                    mask0,
                    null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.Publish.Result.JsonRpcError?): Unit {
        // A null value throws here; nullable values must be written through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Fields are written in options order (jsonrpc, error, then id), and the error object is
        // serialized by the RelayDTO.Error adapter.
        writer.name("jsonrpc")
        stringAdapter.toJson(writer, value.jsonrpc)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}

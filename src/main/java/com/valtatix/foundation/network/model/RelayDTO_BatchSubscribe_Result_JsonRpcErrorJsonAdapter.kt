/*
 * Reads and writes RelayDTO.BatchSubscribe.Result.JsonRpcError objects whose JSON keys are
 * jsonrpc, error and id, and passes the nested error object to Moshi's adapter for RelayDTO.Error.
 * The read loop fills three nullable locals and clears bit 0 of a mask when jsonrpc is seen. After
 * the object closes, the mask selects either the plain constructor or, when jsonrpc was missing,
 * Kotlin's default-argument constructor, found by reflection and cached. Writing emits the fields
 * in the order jsonrpc, error, id.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class RelayDTO_BatchSubscribe_Result_JsonRpcErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelayDTO.BatchSubscribe.Result.JsonRpcError>() {

    /**
     * Cached after the first reflective lookup; volatile for visibility across threads, where a
     * concurrent first use only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RelayDTO.BatchSubscribe.Result.JsonRpcError>? = null

    /**
     * Positions map to the when branches: 0 is jsonrpc, 1 is error, 2 is id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet<Annotation>(), "jsonrpc"
    )

    /**
     * Handles the nested error object, so its key and null rules come from that adapter.
     */
    private val errorAdapter: JsonAdapter<RelayDTO.Error> = moshi.adapter(
        RelayDTO.Error::class.java, emptySet<Annotation>(), "error"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet<Annotation>(), "id"
    )

    override fun toString(): String {
        // 65 is 21 prefix characters plus 43 for the type name plus 1 for the closing parenthesis.
        return StringBuilder(65)
            .append("GeneratedJsonAdapter(")
            .append("RelayDTO.BatchSubscribe.Result.JsonRpcError")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): RelayDTO.BatchSubscribe.Result.JsonRpcError {
        var jsonrpc: String? = null
        var error: RelayDTO.Error? = null
        var id: Long? = null
        // Bit 0 (value 1) stands for jsonrpc, the first constructor parameter; -1 and -2 leaves
        // -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Null values throw here, whereas absent keys throw only after endObject.
                    jsonrpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "jsonrpc", "jsonrpc", reader
                    )
                    mask0 = mask0 and -2
                }
                1 -> {
                    error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "error", "error", reader
                    )
                }
                2 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
            }
        }
        reader.endObject()

        // Example: {"jsonrpc":"x","error":{...},"id":7} ends with mask0 at -2 and takes this
        // branch; without jsonrpc mask0 stays -1 and the reflective branch runs.
        return if (mask0 == -2) {
            RelayDTO.BatchSubscribe.Result.JsonRpcError(
                jsonrpc as String,
                error ?: throw Util.missingProperty(
                    "error", "error",
                    reader
                ),
                id ?: throw Util.missingProperty(
                    "id", "id", reader
                )
            )
        } else {
            // The parameter types must match the default-argument constructor exactly: the three
            // properties, the Int mask and the marker class; otherwise getDeclaredConstructor
            // throws NoSuchMethodException.
            val localConstructor: Constructor<RelayDTO.BatchSubscribe.Result.JsonRpcError> =
                this.constructorRef ?: RelayDTO.BatchSubscribe.Result.JsonRpcError::class.java.getDeclaredConstructor(
                    String::class.java, RelayDTO.Error::class.java, Long::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // error and id are required on both paths; the null at the end fills the marker slot.
            localConstructor.newInstance(
                jsonrpc,
                error ?: throw Util.missingProperty(
                    "error", "error", reader
                ),
                id ?: throw Util.missingProperty(
                    "id", "id", reader
                ),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RelayDTO.BatchSubscribe.Result.JsonRpcError?) {
        // Null input is rejected; wrap the adapter with nullSafe() to write nulls.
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

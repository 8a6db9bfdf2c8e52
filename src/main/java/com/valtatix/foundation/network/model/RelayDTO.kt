/*
 * Models the relay's JSON-RPC 2.0 messages as a sealed tree. Publish, Subscribe and Unsubscribe
 * each have a Request that the client builds. Each operation also has a Result, which is either an
 * Acknowledgement or a JsonRpcError read from the relay; BatchSubscribe and Subscription have only
 * results. Requests fill id, jsonrpc and method by default, taking the id from nextId. Results
 * carry the id the relay sends back, which ties each result to its request. Topic and
 * SubscriptionId fields travel as plain strings through the qualifier adapters.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.valtatix.foundation.common.model.SubscriptionId
import com.valtatix.foundation.common.model.Topic
import java.util.concurrent.atomic.AtomicLong

/**
 * The relay's JSON-RPC messages. Each is read and written by its generated adapter beside this
 * file (RelayDTO_<Type>JsonAdapter), which Moshi finds by name through @JsonClass.
 */
sealed class RelayDTO {
    /**
     * Results set this from the response; requests get it from nextId unless the caller passes
     * one.
     */
    abstract val id: Long
    abstract val jsonrpc: String

    /**
     * Not a RelayDTO: it is only the error object inside each JsonRpcError, a code plus a message.
     */
    @JsonClass(generateAdapter = true)
    data class Error(
        @Json(name = "code") val code: Long,
        @Json(name = "message") val message: String
    )

    sealed class Publish : RelayDTO() {
        @JsonClass(generateAdapter = true)
        data class Request(
            @Json(name = "id") override val id: Long = nextId(),
            @Json(name = "jsonrpc") override val jsonrpc: String = JSON_RPC,
            @Json(name = "method") val method: String = "relay_publish",
            @Json(name = "params") val params: Params
        ) : Publish() {
            /**
             * ttl and tag are passed through as given. All four fields are required when read.
             */
            @JsonClass(generateAdapter = true)
            data class Params(
                @Json(name = "topic") val topic: Topic,
                @Json(name = "message") val message: String,
                @Json(name = "ttl") val ttl: Long,
                @Json(name = "tag") val tag: Int
            )
        }

        sealed class Result : Publish() {
            /**
             * result is the relay's boolean answer to the publish.
             */
            @JsonClass(generateAdapter = true)
            data class Acknowledgement(
                @Json(name = "id") override val id: Long,
                @Json(name = "jsonrpc") override val jsonrpc: String = JSON_RPC,
                @Json(name = "result") val result: Boolean
            ) : Result()

            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                @Json(name = "jsonrpc") override val jsonrpc: String = JSON_RPC,
                @Json(name = "error") val error: Error,
                @Json(name = "id") override val id: Long
            ) : Result()
        }
    }

    sealed class Subscribe : RelayDTO() {
        @JsonClass(generateAdapter = true)
        data class Request(
            @Json(name = "id") override val id: Long = nextId(),
            @Json(name = "jsonrpc") override val jsonrpc: String = JSON_RPC,
            @Json(name = "method") val method: String = "relay_subscribe",
            @Json(name = "params") val params: Params
        ) : Subscribe() {
            @JsonClass(generateAdapter = true)
            data class Params(
                @Json(name = "topic") val topic: Topic
            )
        }

        sealed class Result : Subscribe() {
            /**
             * result arrives as a plain string and is wrapped as the new subscription's id.
             */
            @JsonClass(generateAdapter = true)
            data class Acknowledgement(
                @Json(name = "id") override val id: Long,
                @Json(name = "jsonrpc") override val jsonrpc: String = JSON_RPC,
                @Json(name = "result") val result: SubscriptionId
            ) : Result()

            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                @Json(name = "jsonrpc") override val jsonrpc: String = JSON_RPC,
                @Json(name = "error") val error: Error,
                @Json(name = "id") override val id: Long
            ) : Result()
        }
    }

    sealed class BatchSubscribe : RelayDTO() {
        sealed class Result : BatchSubscribe() {
            /**
             * Unlike Subscribe, result here stays a list of plain strings rather than
             * SubscriptionId values.
             */
            @JsonClass(generateAdapter = true)
            data class Acknowledgement(
                @Json(name = "id") override val id: Long,
                @Json(name = "jsonrpc") override val jsonrpc: String = JSON_RPC,
                @Json(name = "result") val result: List<String>
            ) : Result()

            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                @Json(name = "jsonrpc") override val jsonrpc: String = JSON_RPC,
                @Json(name = "error") val error: Error,
                @Json(name = "id") override val id: Long
            ) : Result()
        }
    }

    sealed class Unsubscribe : RelayDTO() {
        @JsonClass(generateAdapter = true)
        data class Request(
            @Json(name = "id") override val id: Long = nextId(),
            @Json(name = "jsonrpc") override val jsonrpc: String = JSON_RPC,
            @Json(name = "method") val method: String = "relay_unsubscribe",
            @Json(name = "params") val params: Params
        ) : Unsubscribe() {
            /**
             * Inside params, the key id holds the subscription id, which is separate from the
             * message's own id.
             */
            @JsonClass(generateAdapter = true)
            data class Params(
                @Json(name = "topic") val topic: Topic,
                @Json(name = "id") val subscriptionId: SubscriptionId
            )
        }

        sealed class Result : Unsubscribe() {
            @JsonClass(generateAdapter = true)
            data class Acknowledgement(
                @Json(name = "id") override val id: Long,
                @Json(name = "jsonrpc") override val jsonrpc: String = JSON_RPC,
                @Json(name = "result") val result: Boolean
            ) : Result()

            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                @Json(name = "jsonrpc") override val jsonrpc: String = JSON_RPC,
                @Json(name = "error") val error: Error,
                @Json(name = "id") override val id: Long
            ) : Result()
        }
    }

    /**
     * Under Subscription, only an error result is modelled.
     */
    sealed class Subscription : RelayDTO() {
        sealed class Result : Subscription() {
            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                @Json(name = "jsonrpc") override val jsonrpc: String = JSON_RPC,
                @Json(name = "error") val error: Error,
                @Json(name = "id") override val id: Long
            ) : Result()
        }
    }

    /**
     * The companion is private, yet the nested classes still reach it for their defaults.
     */
    private companion object {
        const val JSON_RPC = "2.0"
        /**
         * Holds the last id handed out in this process.
         */
        private val lastId = AtomicLong()

        /** A new request id: the time in milliseconds, times 1000, made unique within this process. */
        fun nextId(): Long = lastId.updateAndGet { maxOf(it + 1, System.currentTimeMillis() * 1000) }
    }
}

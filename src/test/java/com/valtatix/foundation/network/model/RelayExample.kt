/*
 * Prints one subscribe request written from defaults, then reads three messages and writes each
 * back. The output shows which defaults fill absent fields.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.Moshi
import com.valtatix.foundation.common.adapters.SubscriptionIdAdapter
import com.valtatix.foundation.common.adapters.TopicAdapter
import com.valtatix.foundation.common.model.Topic
import org.junit.Test

/** Not a test: the README's example of the relay message codec. */
class RelayExample {
    @Test
    fun run() {
        val moshi = Moshi.Builder().add(TopicAdapter).add(SubscriptionIdAdapter).build()
        val subscribe = moshi.adapter(RelayDTO.Subscribe.Request::class.java)
        // Only params is given, so the printed JSON shows the defaulted id, jsonrpc and method.
        val request = RelayDTO.Subscribe.Request(params = RelayDTO.Subscribe.Request.Params(Topic("t1")))
        println("written: " + subscribe.toJson(request))
        // The last two samples omit jsonrpc, so their written-back form shows the "2.0" default
        // added.
        for ((type, json) in listOf(
            RelayDTO.Subscribe.Result.Acknowledgement::class.java to """{"id":2,"jsonrpc":"2.0","result":"s1"}""",
            RelayDTO.Unsubscribe.Request::class.java to """{"id":4,"method":"relay_unsubscribe","params":{"topic":"t1","id":"s1"}}""",
            RelayDTO.Subscription.Result.JsonRpcError::class.java to """{"error":{"code":-32600,"message":"Invalid request"},"id":5}""")) {
            @Suppress("UNCHECKED_CAST")
            val adapter = moshi.adapter(type as Class<Any>)
            // A malformed sample throws JsonDataException and ends the run.
            val message = adapter.fromJson(json)
            println("read: $message\n  written back: ${adapter.toJson(message)}")
        }
    }
}

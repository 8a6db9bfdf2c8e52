/*
 * Tests the Moshi codec of RelayDTO messages. Each sample is read and written back, and the result
 * is compared as a string, so key order and values must survive exactly. A missing required field
 * or an explicit null must throw JsonDataException, while an absent field with a default takes
 * that default. TopicAdapter and SubscriptionIdAdapter let Topic and SubscriptionId appear in JSON
 * as plain strings.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.valtatix.foundation.common.adapters.SubscriptionIdAdapter
import com.valtatix.foundation.common.adapters.TopicAdapter
import com.valtatix.foundation.common.model.SubscriptionId
import com.valtatix.foundation.common.model.Topic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RelayDTOTest {
    /**
     * Without these adapters, "t1" could not be read into Topic("t1") or "s1" into
     * SubscriptionId("s1").
     */
    private val moshi = Moshi.Builder().add(TopicAdapter).add(SubscriptionIdAdapter).build()

    /** One relay message of each kind, as the relay writes it. */
    private val messages = listOf(
        RelayDTO.Publish.Request::class.java to """{"id":1,"jsonrpc":"2.0","method":"relay_publish","params":{"topic":"t1","message":"hi","ttl":300,"tag":1100}}""",
        RelayDTO.Publish.Result.Acknowledgement::class.java to """{"id":1,"jsonrpc":"2.0","result":true}""",
        RelayDTO.Subscribe.Request::class.java to """{"id":2,"jsonrpc":"2.0","method":"relay_subscribe","params":{"topic":"t1"}}""",
        RelayDTO.Subscribe.Result.Acknowledgement::class.java to """{"id":2,"jsonrpc":"2.0","result":"s1"}""",
        RelayDTO.BatchSubscribe.Result.Acknowledgement::class.java to """{"id":3,"jsonrpc":"2.0","result":["s1","s2"]}""",
        RelayDTO.Unsubscribe.Request::class.java to """{"id":4,"jsonrpc":"2.0","method":"relay_unsubscribe","params":{"topic":"t1","id":"s1"}}""",
        RelayDTO.Unsubscribe.Result.Acknowledgement::class.java to """{"id":4,"jsonrpc":"2.0","result":true}""",
        RelayDTO.Subscription.Result.JsonRpcError::class.java to """{"jsonrpc":"2.0","error":{"code":-32600,"message":"Invalid request"},"id":5}""",
        RelayDTO.Publish.Result.JsonRpcError::class.java to """{"jsonrpc":"2.0","error":{"code":4001,"message":"Rejected"},"id":6}"""
    )

    @Test
    fun everyMessageReadsAndWritesBackUnchanged() {
        // The error samples put jsonrpc first and id last, so the round trip also checks the order
        // in which the error types write their keys.
        for ((type, json) in messages) {
            // The list mixes message types, so each adapter is looked up as an adapter of Any.
            @Suppress("UNCHECKED_CAST")
            val adapter = moshi.adapter(type as Class<Any>)
            assertEquals(type.name, json, adapter.toJson(adapter.fromJson(json)))
        }
        // Sample 5 is the unsubscribe request. Its "id" inside params must become a
        // SubscriptionId, apart from the message id.
        val unsubscribe = moshi.adapter(RelayDTO.Unsubscribe.Request::class.java).fromJson(messages[5].second)!!
        assertEquals(RelayDTO.Unsubscribe.Request.Params(Topic("t1"), SubscriptionId("s1")), unsubscribe.params)
    }

    @Test
    fun aMissingRequiredFieldOrAnExplicitNullIsRefused() {
        val subscribe = moshi.adapter(RelayDTO.Subscribe.Request::class.java)
        // Only id is given, and the error message must name the missing "params".
        assertTrue(assertThrows(JsonDataException::class.java) { subscribe.fromJson("""{"id":2}""") }.message!!.contains("params"))
        // jsonrpc has a default, as the last test shows, yet an explicit null is still refused and
        // not treated as absent.
        assertTrue(assertThrows(JsonDataException::class.java) {
            subscribe.fromJson("""{"id":2,"jsonrpc":null,"params":{"topic":"t1"}}""")
        }.message!!.contains("jsonrpc"))
        val error = moshi.adapter(RelayDTO.BatchSubscribe.Result.JsonRpcError::class.java)
        // An error message without an id is refused, so id has no default in the error types.
        assertThrows(JsonDataException::class.java) { error.fromJson("""{"error":{"code":1,"message":"m"}}""") }
    }

    @Test
    fun anAbsentDefaultedFieldTakesItsDefault() {
        // Only params is given. jsonrpc, method and id must all be filled from defaults, with a
        // positive id.
        val publish = moshi.adapter(RelayDTO.Publish.Request::class.java)
            .fromJson("""{"params":{"topic":"t1","message":"hi","ttl":300,"tag":1100}}""")!!
        assertEquals("2.0", publish.jsonrpc)
        assertEquals("relay_publish", publish.method)
        assertTrue(publish.id > 0)
        // The batch acknowledgement gets the "2.0" default too, and an empty result list is
        // accepted.
        assertEquals("2.0", moshi.adapter(RelayDTO.BatchSubscribe.Result.Acknowledgement::class.java)
            .fromJson("""{"id":3,"result":[]}""")!!.jsonrpc)
    }
}

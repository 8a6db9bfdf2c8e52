/*
 * STAND-IN for the wallet sign-in service's client (AppKit), which cannot be had here. It holds
 * only what the app calls: a connected wallet session (fixed account and chain, no real wallet),
 * method requests that answer with the URI that opens the wallet, and the wallet's answers, which
 * come back through a deep link whose "wc_ev" query parameter carries the envelope: base64url of a
 * JSON object {"id": <request id>, "result": <answer>}.
 */
package com.valtatix.appkit.client

import android.net.Uri
import android.util.Base64
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicLong

/**
 * Always hands callers the same fixed session, and numbers requests from one counter that lasts as
 * long as the process. Answers go out with tryEmit on a flow with no replay, so an answer that
 * arrives while no collector is active is lost.
 */
object AppKit {
    class Error(val throwable: Throwable)
    class Chain(val chainName: String, val chainReference: String, val icon: String?)
    class Account(val address: String, val chain: Chain, val methods: List<String>)
    class Response(val id: Long, val result: String)

    private val session = Account(
        address = "0x7a3b9c4d5e6f708192a3b4c5d6e7f8091a2b3c4d",
        chain = Chain(chainName = "Ethereum", chainReference = "eip155:1", icon = null),
        methods = listOf("personal_sign", "eth_signTypedData", "eth_sendTransaction")
    )
    private val requestIds = AtomicLong()
    private val _events = MutableSharedFlow<Response>(extraBufferCapacity = 16)

    /** The wallet's answers, in the order their deep links arrive. */
    val events: SharedFlow<Response> = _events

    /** The connected session's account. */
    fun getAccount(onAccount: (Account) -> Unit) = onAccount(session)

    /** Sends a method request to the wallet; onSuccess gets the URI that opens the wallet on it. */
    fun request(method: String, onSuccess: (Uri) -> Unit, onError: (Error) -> Unit) {
        if (method !in session.methods) return onError(Error(IllegalArgumentException("$method is not allowed")))
        onSuccess(Uri.parse("wc://request?id=${requestIds.incrementAndGet()}&method=${Uri.encode(method)}&chain=${session.chain.chainReference}"))
    }

    /** Reads the envelope of a wc_ev deep link into [events]; a malformed one goes to onError. */
    fun handleDeepLink(url: String, onError: (Error) -> Unit) {
        try {
            val envelope = Uri.parse(url).getQueryParameter("wc_ev")
                ?: throw IllegalArgumentException("No wc_ev envelope in the link")
            val answer = JSONObject(String(Base64.decode(envelope, Base64.URL_SAFE), Charsets.UTF_8))
            _events.tryEmit(Response(answer.getLong("id"), answer.getString("result")))
        } catch (e: Exception) {
            onError(Error(e))
        }
    }
}

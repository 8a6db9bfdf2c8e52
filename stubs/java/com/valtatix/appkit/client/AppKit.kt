/*
 * STAND-IN for the wallet sign-in service's client (AppKit), which cannot be had here. It holds
 * only what the app calls. A wallet answers through a deep link whose "wc_ev" query parameter
 * carries the envelope: base64url of a JSON object.
 */
package com.valtatix.appkit.client

import android.net.Uri
import android.util.Base64
import org.json.JSONObject

object AppKit {
    class Error(val throwable: Throwable)

    /** Reads the envelope of a wc_ev deep link; a malformed one goes to onError. */
    fun handleDeepLink(url: String, onError: (Error) -> Unit) {
        try {
            val envelope = Uri.parse(url).getQueryParameter("wc_ev")
                ?: throw IllegalArgumentException("No wc_ev envelope in the link")
            JSONObject(String(Base64.decode(envelope, Base64.URL_SAFE), Charsets.UTF_8))
        } catch (e: Exception) {
            onError(Error(e))
        }
    }
}

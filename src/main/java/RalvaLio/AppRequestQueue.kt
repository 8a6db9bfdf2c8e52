/*
 * Builds one Volley RequestQueue on the first get and returns that same queue on every later call.
 * The queue is made from the application context, so it holds no activity.
 */
package RalvaLio

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

/**
 * The app's one Volley queue. Every screen adds its requests to it, so its cache and dispatcher
 * threads start once, not once for each request.
 */
object AppRequestQueue {
    private var queue: RequestQueue? = null

    fun get(context: Context): RequestQueue =
        queue ?: Volley.newRequestQueue(context.applicationContext).also { queue = it }
}

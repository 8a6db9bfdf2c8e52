/*
 * Shared helpers. freshApp resets process-wide state. startServer launches the Python server once
 * per JVM and finds it by probing its port. post and signIn prepare server-side data and the
 * stored token. start and openTab build activities. settle pumps the main looper in real time so
 * Volley's answers get delivered. tap sends a synthetic touch to the window. Call signIn, or at
 * least freshApp, before building any activity that reads the preferences.
 */
package com.torvavo.testapp

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvavo.testapp.RalvaLio.Constant_value.Constant_values
import com.torvavo.testapp.RalvaLio.Dashboard_Activity
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.squareup.picasso.PicassoProvider
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.Socket
import java.net.SocketAddress
import java.net.URI
import java.net.URL
import java.time.Duration
import java.util.UUID

/** Shared by the tests and the start example. */
object TestSupport {
    /**
     * Each test starts anew: Sharedpreference keeps the first context's preferences for the
     * process, and Robolectric does not create the manifest's content providers (Picasso's).
     */
    fun freshApp() {
        // The field is static, so set(null, null) needs no receiver. The next getInstance call
        // then builds a new instance on the current context.
        Sharedpreference::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /** Starts the server stand-in (stubs/server) at BASE_URL's port, once for the whole run. */
    fun startServer() {
        val url = URL(Constant_values.BASE_URL)
        // An earlier test, or a server that was already running, holds the port, so the server is
        // started at most once.
        if (listening(url)) return
        // The script path is relative to the working directory. inheritIO sends the server's
        // output to the test console.
        val server = ProcessBuilder("python3", "stubs/server/server.py", url.port.toString())
            .directory(File(System.getProperty("user.dir"))).inheritIO().start()
        // The server lives until the JVM exits, not until the test ends.
        Runtime.getRuntime().addShutdownHook(Thread { server.destroy() })
        // Polls every 100 ms for up to 10 s. If the port never opens it returns anyway, and the
        // first request fails instead.
        val end = System.currentTimeMillis() + 10000
        while (!listening(url) && System.currentTimeMillis() < end) Thread.sleep(100)
    }

    private fun listening(url: URL) = try {
        // Any exception while connecting, including a refused connection or an unknown host,
        // counts as not listening.
        Socket(url.host, url.port).close(); true
    } catch (e: Exception) {
        false
    }

    /** POSTs an action to the stand-in directly, to set up what a test starts from. */
    fun post(action: String, body: JSONObject): JSONObject {
        // The action name is appended to BASE_URL as is, for example "UserWallet".
        val connection = URL(Constant_values.BASE_URL + action).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        // HttpURLConnection throws an IOException from inputStream on an error status. A body that
        // is not a JSON object throws JSONException.
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /**
     * Starts anew with the stand-in running, registers a new address with it and stores its token,
     * as signing in does.
     */
    fun signIn(): String {
        freshApp()
        startServer()
        // Each call sends "0x" and 32 hex digits from a random UUID, so every test registers a
        // different address. getString throws if the answer lacks userToken.
        val token = post("UserRegistration", JSONObject().put("tokenbit", "0x" + UUID.randomUUID().toString().replace("-", "")))
            .getString("userToken")
        // Stored after freshApp, so it goes into the new singleton that the activities will read.
        Sharedpreference.getInstance(RuntimeEnvironment.getApplication()).setUsertoken(token)
        return token
    }

    /** Runs [block] with every connection refused, as when the network is down. */
    fun <T> offline(block: () -> T): T {
        // HttpURLConnection asks the default ProxySelector for a route, so every request in the
        // block goes to the proxy given below.
        val before = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
        })
        try {
            return block()
        } finally {
            // Restored in finally, so a failing block does not leave later tests offline.
            ProxySelector.setDefault(before)
        }
    }

    /** Starts an activity as the app does and lets its first answers from the stand-in arrive. */
    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { settle() }

    /** Opens the dashboard on the given bottom tab and returns it with the tab's view. */
    fun openTab(tab: Int): Pair<Dashboard_Activity, View> {
        // The tab is selected before any settle, so the home fragment's requests and the tab's
        // share one settle.
        val dashboard = Robolectric.buildActivity(Dashboard_Activity::class.java).setup().get()
        dashboard.findViewById<BottomNavigationView>(R.id.bottomnavigation).selectedItemId = tab
        settle()
        // requireView throws IllegalStateException when the fragment has no view yet.
        return dashboard to dashboard.supportFragmentManager.findFragmentById(R.id.frame_main)!!.requireView()
    }

    /**
     * Runs the main looper, frames included, until Volley's answers (from its own threads) have
     * been delivered.
     */
    fun settle(millis: Long = 1500) {
        // Time is real. Each round advances the looper's clock by 20 ms and then sleeps 20 ms so
        // Volley's own threads can post their answers. The default 1500 ms gives about 75 rounds.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Taps the middle of a view where it is drawn, as a finger does: the view is scrolled into
     * sight, then its window gets a touch at that point, so a view of no size gets none.
     */
    fun tap(view: View) {
        // With immediate set to true, the enclosing scrolling parents bring the rectangle into
        // view without animating.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        settle(100)
        // Position in the window, not on screen. For example, a 100x50 view at (40, 200) is
        // touched at (90, 225).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        // Down and up share one timestamp, which makes a tap and not a long press. They go to the
        // root view, so whatever lies on top at that point receives the touch.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        settle(100)
    }
}

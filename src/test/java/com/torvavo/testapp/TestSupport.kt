package com.torvavo.testapp

import android.os.Looper
import com.torvavo.testapp.RalvaLio.Sharedpreference
import org.robolectric.Shadows.shadowOf

/** Shared by the tests and the start example. */
object TestSupport {
    /** Sharedpreference keeps the first context's preferences for the process; each test starts anew. */
    fun resetPreferences() {
        Sharedpreference::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until Volley's answers (from its own threads) have been delivered. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}

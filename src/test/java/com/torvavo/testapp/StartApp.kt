/*
 * Keeps a stack of the activities it has started. follow() lets the app settle, takes the next
 * activity the current screen started, starts it with that intent and pushes it. A screen that
 * finishes is popped, and the one under it becomes current. print() dumps each screen's visible
 * texts, list sizes and Compose semantics texts, then clears the last toast. Each tap runs on the
 * screen that the previous follow() returned, so taps must be named in the order the screens
 * appear.
 */
package com.torvavo.testapp

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meta.mintflix.SplashScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Not a test: the app's start (README). Under Robolectric it starts SplashScreen, lets the splash
 * video end, then taps each view named in -Dtaps (view ids, comma-separated) on the screen reached,
 * where it is drawn, and prints every screen it reaches; a screen that closes goes back to the one
 * under it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * Holds only activities started by follow(). The splash is not in it, so when the first screen
     * closes and the stack is empty, follow() returns that closed screen.
     */
    private val screens = ArrayList<Activity>()

    @Test
    fun start() {
        // Only resets the preferences singleton and registers Picasso's provider. Nothing here
        // starts the server.
        TestSupport.freshApp()
        // Endless animations (a Compose spinner) off, as a device's setting does: Robolectric
        // would otherwise run their frames without end.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        var screen: Activity = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        print(screen)
        // The shadow keeps the completion listener the splash gave its VideoView. Calling it with
        // a null player stands for the video ending.
        shadowOf(screen.findViewById<VideoView>(R.id.splashVideoView)).onCompletionListener.onCompletion(null)
        screen = follow(screen)
        // Blank entries are dropped, so an empty or unset property means no taps, and "a,,b" taps
        // a then b.
        for (tap in System.getProperty("taps", "").split(",").filter { it.isNotBlank() }) {
            println("-- tap $tap")
            // getIdentifier gives 0 when the package has no id of that name. Such a tap is looked
            // up as Compose text instead, and first{} throws NoSuchElementException if no node
            // carries that text.
            val id = screen.resources.getIdentifier(tap, "id", screen.packageName)
            // A bottom tab is chosen through its navigation view, a Compose node by its text; any
            // other view is tapped where it is drawn.
            if (id == 0) composeNodes(screen.window.decorView).first { tap in texts(it) }.config[SemanticsActions.OnClick].action!!()
            else screen.findViewById<View>(id)?.let { TestSupport.tap(it) }
                ?: screen.findViewById<BottomNavigationView>(R.id.bottomnavigation).apply { selectedItemId = id }
            // When an id exists but is not in the current screen, findViewById gives null and the
            // id is set as the bottom tab instead.
            screen = follow(screen)
        }
    }

    private fun follow(from: Activity): Activity {
        // After settling, the lazy sequence takes recorded intents until one names a component.
        // Component-less intents before it are printed and dropped. Intents after it stay queued
        // for the next call.
        TestSupport.settle()
        // Intents with no component (the permission request, a wallet's URI) are for other apps.
        val intent = generateSequence { shadowOf(from).nextStartedActivity }
            .onEach { if (it.component == null && it.data != null) println("-- opens ${it.data}") }
            .firstOrNull { it.component != null }
        // A finishing screen is removed whether or not it started another.
        if (from.isFinishing) {
            println("-- closes ${from.javaClass.name}")
            screens.remove(from)
        }
        // With nothing new started, a closed screen hands over to the top of the stack, otherwise
        // the same screen stays. Either way it is printed again to show changes made by the tap.
        if (intent == null) return (if (from.isFinishing && screens.isNotEmpty()) screens.last() else from).also { print(it) }
        // The new activity is built from the intent's own class and intent, then settled, just as
        // tests start screens.
        @Suppress("UNCHECKED_CAST")
        val next = TestSupport.start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        screens.add(next)
        print(next)
        return next
    }

    /**
     * Resetting the toast means a toast is reported only with the first screen printed after it
     * appeared.
     */
    private fun print(screen: Activity) {
        println("== screen: ${screen.javaClass.name}")
        ShadowToast.getTextOfLatestToast()?.let { println("   toast: $it") }
        ShadowToast.reset()
        printViews(screen.window.decorView)
    }

    private fun printViews(view: View) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown) return
        // Lists without an id are skipped because they have no resource name. A list with no
        // adapter prints 0 items.
        when (view) {
            is TextView -> if (view.text.isNotBlank()) println("   text: ${view.text}")
            is RecyclerView -> if (view.id != View.NO_ID) println("   list ${view.resources.getResourceEntryName(view.id)}: ${view.adapter?.itemCount ?: 0} items")
        }
        // A Compose host prints its semantics texts and is still descended as a ViewGroup, so
        // embedded Android views print too.
        if (view is ViewRootForTest) composeNodes(view).flatMap { texts(it) }.forEach { println("   text: $it") }
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i))
    }

    /**
     * Searches the view tree for Compose hosts. Merged semantics fold a button's label text into
     * the node that holds its OnClick, which is what the tap lookup in start() relies on.
     */
    private fun composeNodes(root: View): List<SemanticsNode> = when (root) {
        is ViewRootForTest -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until root.childCount).flatMap { composeNodes(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node without a Text property gives an empty list. A node with several texts gives one
     * string for each.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}

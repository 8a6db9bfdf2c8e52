/*
 * Smoke tests of layouts and list rows. One test loads every generated view binding class from the
 * compiled classes folder by reflection, inflates each one's layout into a throwaway FrameLayout,
 * and requires every public instance field to be bound. The other creates and binds row 0 of each
 * adapter with a single movie and fails on any exception. JUnit builds a new test instance for
 * each test, so each test gets its own activity.
 */
package com.torvavo.testapp.databinding

import RalvaLio.Adapters.Home_Adapter
import RalvaLio.Adapters.Newhot_movies_Adapter
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvavo.testapp.RalvaLio.Adapters.Comedy_adapter
import com.torvavo.testapp.RalvaLio.Adapters.Crime_adapter
import com.torvavo.testapp.RalvaLio.Adapters.Dama_adppater
import com.torvavo.testapp.RalvaLio.Adapters.Historical_drama_adapter
import com.torvavo.testapp.RalvaLio.Adapters.MoviesAdapter
import com.torvavo.testapp.RalvaLio.Models.Moviescater_list_Model
import com.torvavo.testapp.TestSupport
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class ViewBindingsTest {
    /**
     * Built when the test instance is constructed, before freshApp runs in the first test.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun everyBindingInflatesItsLayoutAndBindsEveryView() {
        TestSupport.freshApp()
        // The path is relative to the working directory. If the folder is missing, list() gives
        // null and `!!` fails.
        val bindings = File("target/classes/com/torvavo/testapp/databinding")
            .list()!!.filter { it.endsWith("Binding.class") }.map { Class.forName("com.torvavo.testapp.databinding." + it.removeSuffix(".class")) }
        // The count is fixed, so adding or removing a layout fails this until the number is
        // changed.
        assertTrue(bindings.size == 38)
        for (binding in bindings) {
            // Kotlin's Boolean::class.java is the primitive boolean, which matches the generated
            // inflate(LayoutInflater, ViewGroup, boolean).
            val inflate = binding.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java, Boolean::class.java)
            // With attachToParent false, the parent supplies only layout parameters, and the view
            // stays detached.
            val bound = inflate.invoke(null, LayoutInflater.from(activity), FrameLayout(activity), false)
            // The instance fields are the bound views. The message names the binding and field
            // that came back null.
            for (field in binding.fields.filter { !Modifier.isStatic(it.modifiers) }) assertNotNull(binding.simpleName + "." + field.name, field.get(bound))
        }
    }

    @Test
    fun theAdaptersBindTheirRows() {
        val movie = Moviescater_list_Model().apply {
            // The image and video URLs are empty strings, so binding must cope with no image to
            // load.
            id = "1"; movieName = "Red Harbour"; movieImage = ""; movieVideo = ""; movieRatings = "8.4"; movieYear = "2023"; type = "Movie"
            movieDescription = ""; movieSize = ""; movieDuration = ""
        }
        // The first three adapters get the one movie. The others are built without arguments, yet
        // row 0 is still bound for every adapter.
        val adapters = listOf(Home_Adapter(activity, listOf(movie)), MoviesAdapter(activity, listOf(movie)), Crime_adapter(activity, listOf(movie)),
            Comedy_adapter(), Dama_adppater(), Historical_drama_adapter(), Newhot_movies_Adapter())
        for (adapter in adapters) {
            // Each adapter has its own holder type, so they are treated as adapters of plain
            // ViewHolders.
            @Suppress("UNCHECKED_CAST")
            val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            val parent = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
            val holder = rows.onCreateViewHolder(parent, rows.getItemViewType(0))
            rows.onBindViewHolder(holder, 0)
            assertNotNull(holder.itemView)
        }
    }
}

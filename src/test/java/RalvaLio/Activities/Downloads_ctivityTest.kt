/*
 * Robolectric check of Downloads_ctivity. It seeds the downloads preferences with one full
 * semicolon-separated record and one short record. It then expects a single row, and tapping that
 * row must open Movies_player_Activity with the record's first field as videoname.
 */
package RalvaLio.Activities

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.torvavo.testapp.R
import com.torvavo.testapp.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Downloads_ctivityTest {
    @Test
    fun listsTheRecordedDownloadsSkipsMalformedOnesAndPlaysATap() {
        TestSupport.freshApp()
        // commit writes synchronously, so both records are stored before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("downloads", Context.MODE_PRIVATE).edit()
            .putStringSet("downloaded_files", setOf("/cache/Blue Hours;Blue Hours;7.9;2022;Movie;Sisters;poster;2 sec;2 KB", "/cache/broken;Broken"))
            .commit()
        val downloads = Robolectric.buildActivity(Downloads_ctivity::class.java).setup().get()
        val list = downloads.findViewById<RecyclerView>(R.id.rv_downloads)
        // Only the nine-field record is listed; the two-field one is dropped.
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val play = shadowOf(downloads).nextStartedActivity
        assertEquals(Movies_player_Activity::class.java.name, play.component?.className)
        // The first field of the record, not its title, is what reaches the player.
        assertEquals("/cache/Blue Hours", play.getStringExtra("videoname"))
    }
}

/*
 * Shows locally saved movies in a vertical list and opens a tapped one in the player activity.
 * onCreate must call init before loadDownloadedMovies, because loading fills downloadedMovies, the
 * same list the adapter was given, and then calls notifyDataSetChanged on that adapter. Records
 * come from the "downloaded_files" string set in the "downloads" preferences.
 */
package RalvaLio.Activities

import RalvaLio.Adapters.Downloads_adapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvavo.testapp.R

class Downloads_ctivity : AppCompatActivity() {
    private lateinit var imageBack: ImageView
    lateinit var rv_downloads: RecyclerView
    private lateinit var adapter: Downloads_adapter
    /**
     * Shared by reference with the adapter; only loadDownloadedMovies adds to it.
     */
    private val downloadedMovies = mutableListOf<MovieDetails>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_downloads_ctivity)
        init()
        loadDownloadedMovies()
    }

    private fun init() {
        rv_downloads = findViewById(R.id.rv_downloads)
        imageBack = findViewById(R.id.ic_arrw_back_stp1)
        rv_downloads.layoutManager = LinearLayoutManager(this)
        // Tapping a row hands only that record's filePath to playVideo.
        adapter = Downloads_adapter(this, downloadedMovies) { movieDetails ->
            playVideo(movieDetails.filePath)
        }
        rv_downloads.adapter = adapter
        imageBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun loadDownloadedMovies() {
        val sharedPreferences = getSharedPreferences("downloads", Context.MODE_PRIVATE)
        // A missing key yields the empty default, so the list stays empty; a string set has no
        // fixed order, so row order is not guaranteed.
        val downloadList = sharedPreferences.getStringSet("downloaded_files", mutableSetOf())?.toList()

        // Each stored entry is a ";"-separated record of nine movie fields
        downloadList?.forEach { fileDetail ->
            val details = fileDetail.split(";")
            // Records with any other field count are skipped silently, e.g. a field containing an
            // extra ";" splits into ten parts and is dropped.
            if (details.size == 9) {
                downloadedMovies.add(
                    MovieDetails(
                        details[0],
                        details[1],
                        details[2],
                        details[3],
                        details[4],
                        details[5],
                        details[6],
                        details[7],
                        details[8]
                    )
                )
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun playVideo(filePath: String) {
        val intent = Intent(this, Movies_player_Activity::class.java)
        // The path travels under the "videoname" extra key.
        intent.putExtra("videoname", filePath)
        startActivity(intent)
    }
}

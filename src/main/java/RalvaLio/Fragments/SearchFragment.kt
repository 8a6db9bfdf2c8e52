/*
 * Shows a searchable list of titles from the server, with All, Movies and Series toggles plus
 * language and genre pickers. Each toggle is a pair of views: the plain view being visible marks
 * that type as selected, and the white one marks it as not selected. Every tap flips a pair and
 * calls ALLMovie, which posts the stored token and the selected type through SearchMovieRequest.
 * The response refills movieList and binds it to Search_adapter. After that, typing in idSV
 * filters the list locally through filterName with no new request. The language and genre pickers
 * only show a toast and never change the request.
 */
package RalvaLio.Fragments

import RalvaLio.Adapters.LanguageAdapter
import RalvaLio.Adapters.Search_adapter
import RalvaLio.AppRequestQueue
import RalvaLio.CustomProgressBar
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.torvavo.testapp.RalvaLio.Constant_value.Constant_values
import com.torvavo.testapp.RalvaLio.Dashboard_Activity
import com.torvavo.testapp.RalvaLio.Models.MovieTopTent
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.R
import com.google.android.material.search.SearchView
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class SearchFragment : Fragment() {
    lateinit var rv_alllist: RecyclerView
    lateinit var relative_all: RelativeLayout
    lateinit var relative_all_white: RelativeLayout
    lateinit var relative_movies_white: RelativeLayout
    lateinit var relative_movie: RelativeLayout
    lateinit var relative_series_white: RelativeLayout
    lateinit var relative_series: RelativeLayout
    private lateinit var adapter: Search_adapter
    lateinit var idSV: EditText
    lateinit var linear_language: LinearLayout
    lateinit var linear_genre: LinearLayout
    lateinit var searchView: SearchView
    private var customProgressDialog: CustomProgressBar? = null
    private lateinit var sharedPreference: Sharedpreference
    /**
     * Read once in onCreateView and sent with every request, so a token stored later is only
     * picked up when the view is created again.
     */
    private var userToken = ""
    private var movieName = ""
    /**
     * Holds the last successful result. It is cleared and refilled only when a response has status
     * true, and filterName searches only this list.
     */
    private val movieList = ArrayList<MovieTopTent>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        customProgressDialog = CustomProgressBar()
        sharedPreference = Sharedpreference.getInstance(requireContext())
        userToken = sharedPreference.getUsertoken()

        rv_alllist = view.findViewById(R.id.rv_alllist)
        linear_language = view.findViewById(R.id.linear_language)
        linear_genre = view.findViewById(R.id.linear_genre)
        relative_all = view.findViewById(R.id.relative_all)
        relative_all_white = view.findViewById(R.id.relative_all_white)
        relative_movies_white = view.findViewById(R.id.relative_movies_white)
        relative_movie = view.findViewById(R.id.relative_movie)
        relative_series_white = view.findViewById(R.id.relative_series_white)
        relative_series = view.findViewById(R.id.relative_series)
        idSV = view.findViewById(R.id.idSV)

        // ALLMovie never looks at the All views, so this reload sends whatever the Movie and
        // Series views currently show.
        relative_all.setOnClickListener {
            relative_all.visibility = View.GONE
            relative_all_white.visibility = View.VISIBLE
            ALLMovie()

        }
        // Selecting All turns Movie and Series back to their white views, so ALLMovie falls
        // through to "All".
        relative_all_white.setOnClickListener {
            relative_all.visibility = View.VISIBLE
            relative_all_white.visibility = View.GONE
            relative_movies_white.visibility = View.VISIBLE
            relative_movie.visibility = View.GONE
            relative_series_white.visibility = View.VISIBLE
            relative_series.visibility = View.GONE
            ALLMovie()
        }

        // Deselecting Movie hides relative_movie, so the reload sends "All" unless relative_series
        // is visible.
        relative_movie.setOnClickListener {
            relative_movies_white.visibility = View.VISIBLE
            relative_movie.visibility = View.GONE
            ALLMovie()

        }
        // Selecting Movie also clears All and Series, so after this tap only Movie is selected and
        // ALLMovie sends "Movie".
        relative_movies_white.setOnClickListener {
            relative_movies_white.visibility = View.GONE
            relative_movie.visibility = View.VISIBLE
            relative_all.visibility = View.GONE
            relative_all_white.visibility = View.VISIBLE

            relative_series_white.visibility = View.VISIBLE
            relative_series.visibility = View.GONE
            ALLMovie()
        }
        // This mirrors the Movie case. relative_movie is hidden before the request is built, so
        // the `when` in ALLMovie reaches the Series branch and sends "Series".
        relative_series_white.setOnClickListener {
            relative_series_white.visibility = View.GONE
            relative_series.visibility = View.VISIBLE
            relative_all.visibility = View.GONE
            relative_all_white.visibility = View.VISIBLE

            relative_movies_white.visibility = View.VISIBLE
            relative_movie.visibility = View.GONE
            ALLMovie()
        }

        // Deselecting Series reloads with "All" unless relative_movie is visible.
        relative_series.setOnClickListener {
            relative_series_white.visibility = View.VISIBLE
            relative_series.visibility = View.GONE
            ALLMovie()

        }


        linear_language.setOnClickListener {

            Showpopuplanguage()
        }
        linear_genre.setOnClickListener {
            Showpopupgenre()
        }
        // Filters on every edit. An empty box matches every movie, so the whole list shows again.
        idSV.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                filterByText(idSV)
            }

            fun filterByText(searchBox: EditText) {
                movieName = searchBox.text.toString()
                filterName(movieName)
            }
        })




        // Loads the list once when the view is built, using the toggle visibility the layout
        // starts with.
        ALLMovie()


        return view
    }

    /**
     * Matches case-insensitive substrings, lowercasing both sides with Locale.ROOT so the result
     * does not depend on the device language. For example, "bat" matches "The Batman". When
     * nothing matches, only a toast appears and the adapter keeps its previous list.
     */
    private fun filterName(searchText: String) {
        val filteredList = ArrayList<MovieTopTent>()
        for (item in movieList) {
            if (item.movieName.lowercase(Locale.ROOT).contains(searchText.lowercase(Locale.ROOT))) {
                filteredList.add(item)
            }
        }
        if (filteredList.isEmpty()) {
            Toast.makeText(requireContext(), "No Data Found..", Toast.LENGTH_SHORT).show()

        } else {
            adapter.filterList(filteredList)

        }
    }


    /**
     * setCancelable(false) means back and outside taps do not close this dialog; only picking an
     * item or the cross button dismisses it. The chosen language is only shown in a toast.
     */
    private fun Showpopuplanguage() {
        val dialog = Dialog(requireContext())
        // This has to come before setContentView, because a window feature cannot be requested
        // once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent window lets the popup layout's own background be the only visible frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.language_popup)
        val languages = listOf("English", "Spanish", "French", "German", "Hindi", "Chinese")

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.rv_listlanguage)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = LanguageAdapter(languages) { selectedLanguage ->
            // Handle language selection
            Toast.makeText(context, "Selected language: $selectedLanguage", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
        val btnPopup = dialog.findViewById<RelativeLayout>(R.id.btn_cross)
        btnPopup.setOnClickListener {
            // Dismiss the dialog when btnPopup is clicked
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Reuses the language popup layout and LanguageAdapter, filled with genres. A pick shows a
     * toast and closes the dialog.
     */
    private fun Showpopupgenre() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.language_popup)

        val genres = listOf("All", "Action", "Drama", "Comedy", "Crime", "History", "Animation", "Horror")

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.rv_listlanguage)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = LanguageAdapter(genres) { selectedLanguage ->
            // Handle genre selection
            Toast.makeText(context, "Selected language: $selectedLanguage", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }

        val btnPopup = dialog.findViewById<RelativeLayout>(R.id.btn_cross)
        btnPopup.setOnClickListener {
            // Dismiss the dialog when btnPopup is clicked
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Handle the back button event here
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Both the down and up events of a key press reach this listener, so acting only on
        // ACTION_UP runs the handler once per press. Returning true consumes the back key so the
        // default back handling does not also run.
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                // Opens Dashboard_Activity and finishes the host activity instead of the normal
                // back navigation.
                val intent = Intent(activity, Dashboard_Activity::class.java)
                startActivity(intent)
                requireActivity().finish()

                true
            } else false
        }
    }

    /**
     * Every tab calls this. The body is {"userToken": <stored token>, "movieType": <tab>}, where
     * the tab is "Movie" or "Series" when that tab is selected, else "All".
     */
    private fun ALLMovie() {
        // Shown before every request and hidden in both the success and error listeners.
        customProgressDialog?.showProgressBar(requireContext())
        val url = Constant_values.GetFilteredList
        val requestQueue = AppRequestQueue.get(requireContext())

        val jsonBody = JSONObject()
        try {
            jsonBody.put("userToken", userToken)
            // For example, after tapping the white Movies view, relative_movie is VISIBLE, so the
            // body carries "Movie" before Series is even checked.
            jsonBody.put("movieType", when {
                relative_movie.visibility == View.VISIBLE -> "Movie"
                relative_series.visibility == View.VISIBLE -> "Series"
                else -> "All"
            })


        } catch (e: JSONException) {
            e.printStackTrace()
        }


        val request = SearchMovieRequest(
            url, jsonBody,
            Response.Listener { response ->
                customProgressDialog?.hideProgressBar()
                // The user may have left this screen before the answer came.
                if (!isAdded) return@Listener
                Log.d("Response", "onResponseSearch $response")

                // A false status leaves movieList and the shown list unchanged.
                val status = response.getBoolean("status")
                if (status) {
                    // Cleared only on success, so each result replaces the previous one instead of
                    // being appended to it.
                    movieList.clear()

                    val moviesArray = response.getJSONArray("movies")
                    for (i in 0 until moviesArray.length()) {
                        val movieObject = moviesArray.getJSONObject(i)

                        // Every field is read with getString, so each key must be present; numeric
                        // JSON values come back as their text form.
                        val id = movieObject.getString("id")
                        val movieName = movieObject.getString("movieName")
                        val movieImage = movieObject.getString("movieImage")
                        val movieVideo = movieObject.getString("movieVideo")
                        val movieRatings = movieObject.getString("movieRatings")
                        val movieYear = movieObject.getString("movieYear")
                        val movieDescription = movieObject.getString("movieDescription")
                        val movieSize = movieObject.getString("movieSize")
                        val movieDuration = movieObject.getString("movieDuration")
                        val movieSynopsys = movieObject.getString("movieSynopsys")
                        val language = movieObject.getString("language")
                        val wishlist = movieObject.getString("wishlist")
                        val type = movieObject.getString("type")
                        val bannerURL = movieObject.getString("bannerURL")

                        val movie = MovieTopTent(
                            id,
                            movieName,
                            movieImage,
                            movieVideo,
                            movieRatings,
                            movieYear,
                            movieDescription,
                            movieSize,
                            movieDuration,
                            movieSynopsys,
                            language,
                            wishlist,
                            type,
                            bannerURL
                        )

                        movieList.add(movie)


                        // This runs for every movie, so an n-item response builds n adapters. The
                        // one from the last item stays attached, and it was created after all n
                        // entries were added.
                        rv_alllist.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        adapter = Search_adapter(requireContext(), movieList)
                        rv_alllist.adapter = adapter


                    }
                    // With an empty "movies" array this notifies whichever adapter an earlier
                    // response set up, if any.
                    if (::adapter.isInitialized) {
                        adapter.notifyDataSetChanged()
                    }

                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                // Errors leave movieList and the adapter as they were, so the earlier results stay
                // on screen.
                customProgressDialog?.hideProgressBar()

            }
        )

        // Volley calls both listeners on the main thread after the request finishes, which lets
        // them touch views and fields directly.
        requestQueue.add(request)
    }
}

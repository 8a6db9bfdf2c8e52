/*
 * Loads the "new and hot" movies when the view is created. It posts the saved user token to the
 * movie list endpoint with Volley, turns the "movies" array into MovieView objects and shows them
 * in a two-column grid through NewHotAdapter. The progress bar is shown before the request and
 * hidden on success, on network error and on parse failure. userToken must be read from
 * Sharedpreference before fetchNewHot runs, because the request body is built from it. In onResume
 * the view takes key focus so that releasing Back opens Dashboard_Activity and finishes the
 * current activity.
 */
package RalvaLio.Fragments

import RalvaLio.AppRequestQueue
import RalvaLio.CustomProgressBar

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.torvavo.testapp.RalvaLio.Adapters.MovieView
import com.torvavo.testapp.RalvaLio.Adapters.NewHotAdapter
import com.torvavo.testapp.RalvaLio.Constant_value.Constant_values
import com.torvavo.testapp.RalvaLio.Dashboard_Activity
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.R

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

class New_hot_Fragment : Fragment() {
    /**
     * Assigned in onCreateView before fetchNewHot, because the success listener writes the layout
     * manager and adapter to it.
     */
    lateinit var rv_Hot: RecyclerView
    private var customProgressDialog: CustomProgressBar? = null
    private lateinit var newHotAdapter: NewHotAdapter
    private lateinit var sharedPreference: Sharedpreference
    /**
     * Holds "" until onCreateView reads the saved token.
     */
    private var userToken: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_new_hot_, container, false)

        sharedPreference = Sharedpreference.getInstance(requireContext())
        // The body sent below uses this value, so it has to be read before fetchNewHot is called.
        userToken = sharedPreference.getUsertoken()

        customProgressDialog = CustomProgressBar()
        rv_Hot = view.findViewById(R.id.rv_Hot)

        // The fetch starts on every view creation, so returning to this fragment sends a fresh
        // request.
        fetchNewHot()

        return view
    }

    private fun fetchNewHot() {
        customProgressDialog?.showProgressBar(requireContext())
        val url = Constant_values.Movies_listapi
        val requestQueue = AppRequestQueue.get(requireContext())

        // The body has one field, for example {"userToken":"<saved token>"}.
        val jsonBody = JSONObject().apply {
            try {
                put("userToken", userToken)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        val callbackListener = Response.Listener<JSONObject> { response ->
            customProgressDialog?.hideProgressBar()
            // The user may have left this screen before the answer came.
            if (!isAdded) return@Listener
            Log.d("Response", "onResponseBanner $response")
            // When status is false, nothing is parsed and the grid keeps whatever adapter it had.
            val status = response.getBoolean("status")
            if (status) {
                try {
                    val jsonArray = response.getJSONArray("movies")
                    val moviesList: MutableList<MovieView> = ArrayList()

                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)

                        // getString throws when any key is missing. That jumps to the catch, so
                        // one incomplete entry drops the whole list.
                        val movieName = obj.getString("movieName")
                        val movieImage = obj.getString("movieImage")
                        val movieVideo = obj.getString("movieVideo")
                        val movieRatings = obj.getString("movieRatings")
                        val movieYear = obj.getString("movieYear")
                        val movieType = obj.getString("type")
                        val movieId = obj.getString("id")
                        val movieDescription=obj.getString("movieDescription")
                        val movieSize=obj.getString("movieSize")
                        val movieDuration=obj.getString("movieDuration")
                        val movieSynopsys=obj.getString("movieSynopsys")
                        val wishlist = obj.getString("wishlist")
                        val language = obj.getString("language")
                        val bannerURL = obj.getString("bannerURL")

                        // MovieView takes its values by position, so the order here must match its
                        // constructor: image, name, type, ratings, year, video, id, description,
                        // size, duration, synopsys, wishlist, language and banner.
                        val movie = MovieView(
                            movieImage,
                            movieName,
                            movieType,
                            movieRatings,
                            movieYear, movieVideo, movieId,movieDescription,movieSize,movieDuration,movieSynopsys,wishlist,language,
                            bannerURL
                        )
                        moviesList.add(movie)
                    }

                    // Each successful response sets a new two-column layout manager and a new
                    // adapter, replacing any earlier ones.
                    rv_Hot.layoutManager = GridLayoutManager(requireContext(), 2)
                    newHotAdapter = NewHotAdapter(requireContext(), moviesList)
                    rv_Hot.adapter = newHotAdapter

                } catch (e: JSONException) {
                    e.printStackTrace()
                    customProgressDialog?.hideProgressBar()
                    // This is the only case where the user is told of a failure; a network error
                    // below only hides the progress bar.
                    Toast.makeText(requireContext(), "Error parsing data", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The object body is empty, so this behaves like a plain JsonObjectRequest sent as POST.
        val jsonObjectRequest = object : JsonObjectRequest(
            Method.POST,
            url,
            jsonBody,
            callbackListener, Response.ErrorListener { error ->
                error.printStackTrace()
                customProgressDialog?.hideProgressBar()
            }
        ) {
        }

        // Volley runs the request off the main thread and delivers both listeners on the main
        // thread, where the view updates happen.
        requestQueue.add(jsonObjectRequest)
    }

    override fun onResume() {
        super.onResume()
        // Focusable-in-touch-mode lets the root view hold focus on touch devices; without focus,
        // the key listener below would get no Back events.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        val intent = Intent(activity, Dashboard_Activity::class.java)
                        startActivity(intent)
                        // The host activity is finished so that it does not stay under the new
                        // Dashboard_Activity.
                        requireActivity().finish()
                        true
                    }
                    else -> false
                }
            } else {
                // Returning false for other events leaves them to the default handling.
                false
            }
        }


    }

}

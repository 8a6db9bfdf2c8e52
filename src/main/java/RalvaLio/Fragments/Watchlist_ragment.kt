/*
 * Shows the user's watchlist in a scrolling list. When the view is created, it reads the stored
 * user token and posts it as JSON to the watchlist endpoint through the app's shared request
 * queue, showing a progress bar until a reply or error arrives. A reply whose status is not
 * "false" is parsed with Gson, and the model's movies feed a new adapter; any other outcome shows
 * a toast. While the fragment is resumed, releasing the back key opens the dashboard activity.
 */
package RalvaLio.Fragments

import RalvaLio.Adapters.Watchlist_adapter
import RalvaLio.AppRequestQueue
import RalvaLio.CustomProgressBar
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.torvavo.testapp.RalvaLio.Constant_value.Constant_values
import com.torvavo.testapp.RalvaLio.Dashboard_Activity
import com.torvavo.testapp.RalvaLio.Models.WatchListModel
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.R
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class Watchlist_ragment : Fragment() {

    lateinit var rv_watchlist : RecyclerView
    private lateinit var sharedPreference: Sharedpreference
    /**
     * Starts empty and is filled from shared preferences in onCreateView, before the fetch that
     * sends it.
     */
    private var userToken: String = ""
    private var customProgressDialog: CustomProgressBar? = null
    private var watchlistAdapter: Watchlist_adapter? = null
    lateinit var movie_image : ImageView



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_watchlist_ragment, container, false)
        sharedPreference = Sharedpreference.getInstance(requireContext())
        userToken = sharedPreference.getUsertoken()


        rv_watchlist = view.findViewById(R.id.rv_watchlist)
        // Both the progress bar and rv_watchlist must be set before the fetch starts, because the
        // fetch shows the bar at once and the response listener sets the list's adapter.
        customProgressDialog = CustomProgressBar()
        fetchAllMoviesWatchList()

        return view
    }

    private fun fetchAllMoviesWatchList() {

        customProgressDialog?.showProgressBar(requireContext())

        val url = Constant_values.GetUserWatchList
        val requestQueue = AppRequestQueue.get(requireContext())

        val jsonBody = JSONObject()
        try {
            // If put fails, the exception is only printed, and the request still goes out without
            // the token.
            jsonBody.put("userToken", userToken)
        } catch (e: JSONException) {
            e.printStackTrace()

        }

        val jsonRequest = object : JsonObjectRequest(
            Request.Method.POST,
            url,
            jsonBody,
            Response.Listener { response ->
                customProgressDialog?.hideProgressBar()
                // The user may have left this screen before the answer came.
                if (!isAdded) return@Listener
                Log.d("ResponseWatch", "onResponse: " + response)
                try {
                    val status = response.getString("status")
                    // Only the exact text "false" counts as failure, so any other value, such as
                    // "true" or "0", takes the success path. A missing status key throws
                    // JSONException and lands in the catch below.
                    if (!status.equals("false")) {
                        val gson = Gson()
                        val movieResponse =
                            gson.fromJson(response.toString(), WatchListModel::class.java)
                        val movies = movieResponse.movies

                        // Each successful reply builds a new adapter and layout manager, replacing
                        // what the list showed before.
                        watchlistAdapter = Watchlist_adapter(requireContext(), movies)
                        rv_watchlist.layoutManager = LinearLayoutManager(requireContext())
                        rv_watchlist.adapter = watchlistAdapter
                    } else {
                        Toast.makeText(requireContext(), "WatchList Not Found", Toast.LENGTH_SHORT)
                            .show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // This runs only after the isAdded check, so requireContext can be called here
                    // without failing on a detached fragment.
                    Toast.makeText(requireContext(), "Failed to parse data", Toast.LENGTH_SHORT)
                        .show()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                // The progress bar is hidden even when the fragment has left the screen, but the
                // toast is guarded, because requireContext would throw once the fragment is
                // detached.
                customProgressDialog?.hideProgressBar()
                if (isAdded) Toast.makeText(requireContext(), "Failed to load data", Toast.LENGTH_SHORT).show()
            }) {

        }

        // Volley runs the request asynchronously, and the listeners above are called later on the
        // main thread.
        requestQueue.add(jsonRequest)
    }


    override fun onResume() {
        super.onResume()
        // Set focus to the fragment's view
        requireView().isFocusableInTouchMode = true
        // The view must hold focus to receive key events. Each resume installs a fresh listener
        // that replaces the previous one.
        requireView().requestFocus()

        // Set the key listener for handling key events
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // Handle back button press here
                val intent = Intent(activity, Dashboard_Activity::class.java)
                startActivity(intent)
                // Finishing the host activity after starting the dashboard means back does not
                // return to this screen.
                requireActivity().finish()
                // Return true to indicate that the key event was consumed
                true
            } else {
                // Return false to propagate the key event to other listeners
                false
            }
        }
    }
}

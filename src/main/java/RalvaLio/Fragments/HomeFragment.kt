/*
 * Builds the home screen by sending four POST requests through a shared Volley queue when the view
 * is created, each carrying the saved user token in its JSON body. The responses fill four areas:
 * a banner ViewPager that slides on its own, a horizontal top-ten list, a flattened category list
 * and a list grouped by movie type from the language endpoint. Every success listener first hides
 * the one shared progress bar, then stops if the fragment is no longer added. Three "see all"
 * labels open the same details activity, each passing a different fixed key.
 */
package RalvaLio.Fragments

import RalvaLio.AppRequestQueue
import RalvaLio.CustomProgressBar
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.torvavo.testapp.RalvaLio.Activities.SeeAll_detailsmoviesActivity
import com.torvavo.testapp.RalvaLio.Adapters.HomeTopTenAdapter
import com.torvavo.testapp.RalvaLio.Adapters.LangAdapter
import com.torvavo.testapp.RalvaLio.Adapters.MovieAdapter
import com.torvavo.testapp.RalvaLio.Adapters.MovieView
import com.torvavo.testapp.RalvaLio.Adapters.Viewpager_adapter
import com.torvavo.testapp.RalvaLio.Constant_value.Constant_values
import com.torvavo.testapp.RalvaLio.Models.ApiResponse
import com.torvavo.testapp.RalvaLio.Models.CategoryWise
import com.torvavo.testapp.RalvaLio.Models.LanguageMovieList
import com.torvavo.testapp.RalvaLio.Models.LanguageResponse
import com.torvavo.testapp.RalvaLio.Models.MovieTopTent
import com.torvavo.testapp.RalvaLio.Models.Moviescater_list_Model
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.R
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class HomeFragment : Fragment() {
    /**
     * One progress bar is shared by all four requests. Each fetch shows it and each success
     * listener hides it, so it is hidden as soon as the first response arrives, whatever the state
     * of the others.
     */
    private var customProgressDialog: CustomProgressBar? = null
    private lateinit var sharedPreference: Sharedpreference
    /**
     * Stays empty until onCreateView reads it from Sharedpreference. Each request body copies its
     * value when that fetch method runs.
     */
    private var userToken: String = ""

    lateinit var rv_home: RecyclerView
    lateinit var rv_comdey: RecyclerView
    lateinit var rv_crime: RecyclerView
    lateinit var rv_Action: RecyclerView
    private lateinit var movieAdapter: MovieAdapter
    lateinit var viewPager: ViewPager
    private var imageAdapter: Viewpager_adapter? = null
    lateinit var tv_seeallvideo: TextView
    lateinit var tv_seeallvideo1: TextView
    lateinit var tv_seeallvideo2: TextView
    lateinit var animationLiner: LinearLayout
    lateinit var ActionLiner: LinearLayout
    var moviescater_list_Model: Moviescater_list_Model? = null
    lateinit var rv_Bollwood: RecyclerView
    lateinit var RcyTopTen: RecyclerView
    lateinit var rvLanguage: RecyclerView
    /**
     * Holds the top-ten entries, never more than 10. The top-ten adapters keep a reference to this
     * same list object, so clearing it changes what an existing adapter shows.
     */
    private val movieList = ArrayList<MovieTopTent>()
    private var recyclerView: RecyclerView? = null
    /**
     * Assigned only inside the top-ten loop, so it stays uninitialized until a response with at
     * least one movie arrives.
     */
    private lateinit var TopTenAdapter: HomeTopTenAdapter
    private lateinit var langAdapter: LangAdapter

    lateinit var TopTenTxt: TextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_homeragment, container, false)
        sharedPreference = Sharedpreference.getInstance(requireContext())
        // The token must be read before the fetch calls below, because each request body is built
        // from userToken when its method runs.
        userToken = sharedPreference.getUsertoken()
        rv_home = view.findViewById(R.id.rv_home)
        rv_comdey = view.findViewById(R.id.rv_comdey)
        rv_crime = view.findViewById(R.id.rv_crime)
        viewPager = view.findViewById(R.id.viewPager)
        tv_seeallvideo = view.findViewById(R.id.tv_seeallvideo)
        tv_seeallvideo1 = view.findViewById(R.id.tv_seeallvideo1)
        tv_seeallvideo2 = view.findViewById(R.id.tv_seeallvideo2)
        animationLiner = view.findViewById(R.id.animationLiner)
        ActionLiner = view.findViewById(R.id.ActionLiner)
        rv_Action = view.findViewById(R.id.rv_Action)
        rv_Bollwood = view.findViewById(R.id.rv_Bollwood)
        RcyTopTen = view.findViewById(R.id.RcyTopTen)
        rvLanguage = view.findViewById(R.id.rvLanguage)
        TopTenTxt = view.findViewById(R.id.TopTenTxt)
        // A new progress bar is created each time the view is created, replacing any earlier one.
        customProgressDialog = CustomProgressBar()
        rv_crime.isNestedScrollingEnabled = true
        rv_Action.isNestedScrollingEnabled = true
        rv_Bollwood.isNestedScrollingEnabled = true
        RcyTopTen.isNestedScrollingEnabled = true
        rvLanguage.isNestedScrollingEnabled = true
        // The four requests are independent, so their responses can arrive in any order.
        fetchAllMoviesList()
        fetchAlldata_category()
        setupVideoClickListeners()
        fetchTopTen()
        fetchDataLanguage()
        return view
    }

    private fun setupVideoClickListeners() {
        setClickListener(tv_seeallvideo, "video_one")
        setClickListener(tv_seeallvideo1, "video_two")
        setClickListener(tv_seeallvideo2, "video_three")
    }

    /**
     * The click builds an intent for SeeAll_detailsmoviesActivity with the "details" extra set to
     * the key, so tv_seeallvideo1 sends "video_two". If the fragment is detached, context is null
     * and the click starts nothing.
     */
    private fun setClickListener(view: View, videoDetails: String) {
        view.setOnClickListener {
            val intent = Intent(context, SeeAll_detailsmoviesActivity::class.java)
            intent.putExtra("details", videoDetails)
            context?.startActivity(intent)
        }
    }

    /**
     * The handler's runnable and the page listener share the captured local currentPage, which
     * always names the next page to show. With 3 images, the ticks show pages 0, 1 and 2.
     * currentPage then equals 3, so the next tick resets it and shows page 0 again.
     */
    private fun setupAutoSlide(images: List<MovieView>) {
        val handler = Handler(Looper.getMainLooper())
        var currentPage = 0
        val runnable = object : Runnable {
            override fun run() {
                // Sliding ends with the view that it moves.
                if (view == null) return
                // Only equality is tested. onPageSelected sets the counter to at most images.size,
                // so this check catches every overrun. An empty list also passes through here and
                // shows item 0.
                if (currentPage == images.size) {
                    currentPage = 0
                }
                // The post-increment passes the current value to the pager and advances the
                // counter for the next tick.
                viewPager.setCurrentItem(currentPage++, true)
                // The runnable reschedules itself, so sliding continues every 2000 ms until its
                // callbacks are removed or the view is destroyed.
                handler.postDelayed(this, 2000)
            }
        }
        handler.postDelayed(runnable, 2000)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // This keeps the counter in step with pages the user reaches by swiping: the next
                // tick moves on from the page shown.
                currentPage = position + 1
            }
            // While the pager is dragged or settling, pending ticks are removed. Once it is idle
            // again, a tick is posted 3000 ms later, giving a longer pause after movement than the
            // normal 2000 ms.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    handler.postDelayed(runnable, 3000)
                } else {
                    handler.removeCallbacks(runnable)
                }
            }
        })
    }

    /**
     * Loads the banner movies. On a true status, every entry becomes a MovieView, the pager gets a
     * new adapter, and auto-sliding starts. Any missing field makes getString throw, which is
     * caught below and shown as a parsing toast.
     */
    private fun fetchAllMoviesList() {
        customProgressDialog?.showProgressBar(requireContext())
        val url = Constant_values.Movies_listapi
        val requestQueue = AppRequestQueue.get(requireContext())
        val jsonBody = JSONObject().apply {
            try {
                put("userToken", userToken)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // The anonymous subclass has an empty body, so it overrides nothing and behaves as a plain
        // JsonObjectRequest.
        val jsonObjectRequest = object : JsonObjectRequest(
            Method.POST, url, jsonBody,
            listener@{ response: JSONObject ->
                customProgressDialog?.hideProgressBar()
                // The user may have left this screen before the answer came.
                if (!isAdded) return@listener
                Log.d("Response", "onResponseBanner $response")
                // When status is false, nothing is shown and the pager keeps whatever adapter it
                // had.
                if (response.getBoolean("status")) {
                    try {
                        val moviesArray = response.getJSONArray("movies")
                        val imagesList = ArrayList<MovieView>()
                        for (i in 0 until moviesArray.length()) {
                            val movieObject = moviesArray.getJSONObject(i)
                            val name = movieObject.getString("movieName")
                            val image = movieObject.getString("movieImage")
                            val video = movieObject.getString("movieVideo")
                            val rating = movieObject.getString("movieRatings")
                            val year = movieObject.getString("movieYear")
                            val type = movieObject.getString("type")
                            val movieId = movieObject.getString("id")
                            val movieDescription = movieObject.getString("movieDescription")
                            val movieSize = movieObject.getString("movieSize")
                            val movieDuration = movieObject.getString("movieDuration")
                            val movieSynopsys = movieObject.getString("movieSynopsys")
                            val wishlist = movieObject.getString("wishlist")
                            val language = movieObject.getString("language")
                            val bannerURL = movieObject.getString("bannerURL")
                            // The arguments are positional and in a different order from the reads
                            // above (image before name, type before rating). Changing the
                            // MovieView constructor means rechecking this order.
                            val movie = MovieView(image,name,type,rating,year,video,movieId,movieDescription,movieSize,movieDuration,movieSynopsys,wishlist,language,bannerURL)
                            imagesList.add(movie)
                        }
                        val adapter = Viewpager_adapter(requireContext(), imagesList)
                        viewPager.adapter = adapter
                        // Sliding starts only after the adapter is set, so the pager already has
                        // the pages it will cycle through.
                        setupAutoSlide(imagesList)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        customProgressDialog?.hideProgressBar()
                        Toast.makeText(requireContext(), "Error parsing data", Toast.LENGTH_SHORT).show()
                    }
                }
            },
            { error: VolleyError ->
                error.printStackTrace()
            }) {

        }
        requestQueue.add(jsonObjectRequest)
    }

    /**
     * Loads up to ten movies for the horizontal top-ten row. The label is shown or hidden
     * depending on the response status.
     */
    private fun fetchTopTen() {
        customProgressDialog?.showProgressBar(requireContext())
        val url = Constant_values.GetTop10Movies
        val requestQueue = AppRequestQueue.get(requireContext())
        val jsonBody = JSONObject().apply {
            try {
                put("userToken", userToken)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val jsonObjectRequest = object : JsonObjectRequest(
            Method.POST, url, jsonBody,
            listener@{ response: JSONObject ->
                customProgressDialog?.hideProgressBar()
                // The user may have left this screen before the answer came.
                if (!isAdded) return@listener
                Log.d("Response", "onResponseLLangData $response")
                if (response.getBoolean("status")) {
                    // The label shows only on a true status. On a false status, the else branch
                    // below hides it.
                    TopTenTxt.visibility = View.VISIBLE
                    val moviesArray = response.getJSONArray("movies")

                    // Limit iteration to the lesser of 10 or the actual length of the array
                    val limit = minOf(10, moviesArray.length())
                    movieList.clear()

                    // The limit caps the loop: 25 entries give 10 items, 4 give 4, and an empty
                    // array skips the loop and creates no adapter.
                    for (i in 0 until limit) {
                        val movieObject = moviesArray.getJSONObject(i)
                        val id = movieObject.getString("id")
                        val name = movieObject.getString("movieName")
                        val image = movieObject.getString("movieImage")
                        val video = movieObject.getString("movieVideo")
                        val ratings = movieObject.getString("movieRatings")
                        val movieYear = movieObject.getString("movieYear")
                        val movieDescription = movieObject.getString("movieDescription")
                        val movieSize = movieObject.getString("movieSize")
                        val movieDuration = movieObject.getString("movieDuration")
                        val movieSynopsys = movieObject.getString("movieSynopsys")
                        val language = movieObject.getString("language")
                        val wishlist = movieObject.getString("wishlist")
                        val type = movieObject.getString("type")
                        val bannerURL = movieObject.getString("bannerURL")
                        val movieTopten = MovieTopTent(id, name, image, video,ratings,movieYear,movieDescription,movieSize,movieDuration,movieSynopsys,language,wishlist,type,bannerURL)
                        // movieList is a fragment field, cleared above, so a view made again
                        // does not list the same movies twice.
                        movieList.add(movieTopten)

                        // Setting up the RecyclerView
                        RcyTopTen.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                        // Each pass creates a fresh layout manager and adapter over the same
                        // movieList, so the adapter from the last pass stays attached and shows
                        // every entry added.
                        TopTenAdapter = HomeTopTenAdapter(requireContext(), movieList)
                        RcyTopTen.adapter = TopTenAdapter
                    }
                    // Notify adapter about data set changes
                    if (::TopTenAdapter.isInitialized) {
                        // The guard covers an empty response on the first load, when no adapter
                        // exists yet. On a later empty response, the old adapter shares the
                        // now-cleared movieList, so this refresh leaves the row empty.
                        TopTenAdapter.notifyDataSetChanged()
                    }

                } else {
                    TopTenTxt.visibility = View.GONE
                }
            },
            { error: VolleyError ->
                error.printStackTrace()
            }) {
        }

        // Adding the request to the RequestQueue
        requestQueue.add(jsonObjectRequest)
    }

    /**
     * Loads categories grouped by type and shows them as one vertical list in rv_crime. Gson maps
     * the whole response onto ApiResponse instead of reading fields by hand.
     */
    private fun fetchAlldata_category() {
        customProgressDialog?.showProgressBar(requireContext())
        val url = Constant_values.User_getcategorywise
        val requestQueue = AppRequestQueue.get(requireContext())
        val jsonBody = JSONObject().apply {
            try {
                put("userToken", userToken)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        val jsonObjectRequest = object : JsonObjectRequest(
            Method.POST, url, jsonBody,
            listener@{ response: JSONObject ->
                customProgressDialog?.hideProgressBar()
                // The user may have left this screen before the answer came.
                if (!isAdded) return@listener
                Log.d("Response", "onResponseAllData $response")
                // Status is read as a string. Android's getString converts a JSON boolean true to
                // "true", so either a boolean or a string status passes this check.
                val status = response.getString("status")
                if (status == "true") {
                    try {
                        val gson = Gson()
                        // The whole response is re-serialized and mapped by field name. Missing
                        // keys leave fields at whatever Gson assigns, not at Kotlin defaults.
                        val apiResponse: ApiResponse? = gson.fromJson(
                            response.toString(), ApiResponse::class.java
                        )

                        // A null result or an empty typeWiseCategory list shows the "No categories
                        // found" toast and leaves rv_crime unchanged.
                        if (apiResponse != null && apiResponse.typeWiseCategory.isNotEmpty()) {
                            // Flatten the categoryWise data across all TypeWiseCategory objects
                            val allCategories = ArrayList<CategoryWise>()
                            // The lists are joined in response order. Two type groups with 3 and 2
                            // categories give one list of 5, with the first group's 3 first.
                            for (typeWise in apiResponse.typeWiseCategory) {
                                allCategories.addAll(typeWise.categoryWise)
                            }

                            // Setup RecyclerView with the adapter
                            movieAdapter = MovieAdapter(requireContext(), allCategories)
                            // The flattened categories share a single vertical list. The adapter
                            // has no type boundaries to work with.
                            rv_crime.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                            rv_crime.adapter = movieAdapter
                        } else {
                            Toast.makeText(requireContext(), "No categories found", Toast.LENGTH_SHORT).show()
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        customProgressDialog?.hideProgressBar()
                    }
                }
            },
            { error: VolleyError ->
                error.printStackTrace()
            }) {
        }
        requestQueue.add(jsonObjectRequest)
    }

    /**
     * Parses the "categoryWise" array by hand into one LanguageResponse per entry, each pairing a
     * movieType with its movies, then shows them in rvLanguage. Unlike the other fetches, its
     * error listener also hides the progress bar.
     */
    private fun fetchDataLanguage() {
        customProgressDialog?.showProgressBar(requireContext())
        val url = Constant_values.GetLanguageWise
        val requestQueue = AppRequestQueue.get(requireContext())
        val jsonBody = JSONObject().apply {
            try {
                put("userToken", userToken)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        val jsonObjectRequest = object : JsonObjectRequest(
            Method.POST, url, jsonBody,
            listener@{ response: JSONObject ->
                customProgressDialog?.hideProgressBar()
                // The user may have left this screen before the answer came.
                if (!isAdded) return@listener
                Log.d("Response", "onResponseLanguage $response")
                if (response.getBoolean("status")) {
                    // Any missing key here, or in the loops below, throws a JSONException that no
                    // catch in this listener handles.
                    val categoryArray = response.getJSONArray("categoryWise")
                    val categoryList = ArrayList<LanguageResponse>()

                    for (i in 0 until categoryArray.length()) {
                        val categoryObject = categoryArray.getJSONObject(i)
                        val movieType = categoryObject.getString("movieType")

                        val movieListJson = categoryObject.getJSONArray("list")
                        // This local list shadows the fragment's movieList field, so building
                        // language groups never touches the top-ten data. A new list is made for
                        // each category.
                        val movieList = ArrayList<LanguageMovieList>()

                        for (j in 0 until movieListJson.length()) {
                            val movieObject = movieListJson.getJSONObject(j)

                            // Named arguments tie each JSON key to its parameter, so the order of
                            // these lines doesn't need to match the constructor.
                            val movie = LanguageMovieList(
                                id = movieObject.getString("id"),
                                movieName = movieObject.getString("movieName"),
                                movieImage = movieObject.getString("movieImage"),
                                movieVideo = movieObject.getString("movieVideo"),
                                movieRatings = movieObject.getString("movieRatings"),
                                movieYear = movieObject.getString("movieYear"),
                                type = movieObject.getString("type"),
                                movieSize = movieObject.getString("movieSize"),
                                movieDuration = movieObject.getString("movieDuration"),
                                language = movieObject.getString("language"),
                                wishlist = movieObject.getString("wishlist"),
                                movieDescription = movieObject.getString("movieDescription"),
                                movieSynopsys = movieObject.getString("movieSynopsys"),
                                bannerURL = movieObject.getString("bannerURL")
                            )
                            movieList.add(movie)
                        }
                        // Groups keep the response order. An entry with an empty "list" still adds
                        // a group with no movies.
                        categoryList.add(LanguageResponse(movieType, movieList))
                    }
                    langAdapter = LangAdapter(requireContext(), categoryList)
                    rvLanguage.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    rvLanguage.adapter = langAdapter
                }
            },
            { error: VolleyError ->
                error.printStackTrace()
                // Hiding here means a failed language request still dismisses the progress bar,
                // even if no other response has arrived.
                customProgressDialog?.hideProgressBar()
            }) {
        }
        requestQueue.add(jsonObjectRequest)
    }



}

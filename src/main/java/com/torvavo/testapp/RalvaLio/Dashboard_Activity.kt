/*
 * Runs the main screen that hosts four tabs inside frame_main and shows the signed-in user's
 * avatar in a toolbar. onCreate reads the stored token, binds the views, asks for any missing
 * runtime permissions, shows the home tab and then posts the token to the profile endpoint. The
 * profile reply stores the reward points in shared preferences and loads the image into
 * img_profile. init has to run before that reply can arrive, because the reply writes into
 * img_profile. A flag that a delayed main-looper task resets lets two back presses within five
 * seconds close the app.
 */
package com.torvavo.testapp.RalvaLio

import RalvaLio.Activities.Profile_Activity
import RalvaLio.AppRequestQueue
import RalvaLio.Fragments.HomeFragment
import RalvaLio.Fragments.New_hot_Fragment
import RalvaLio.Fragments.SearchFragment
import RalvaLio.Fragments.Watchlist_ragment
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.torvavo.testapp.RalvaLio.Constant_value.Constant_values
import com.torvavo.testapp.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import org.json.JSONException
import org.json.JSONObject

class Dashboard_Activity : AppCompatActivity() {

    private lateinit var bottomnavigation: BottomNavigationView
    /**
     * Becomes true on the first back press and goes back to false 5000 ms later; a press while it
     * is true finishes the app.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Assigned in init and set visible again on every tab selection, together with linear_toolbar.
     */
    lateinit var viewdetail: View
    private lateinit var img_profile: ImageView
    private lateinit var linear_toolbar: LinearLayout
    /**
     * Set in onCreate before the token is read; the profile response listener also writes
     * rewardPoint through it.
     */
    private lateinit var sharedPreference: Sharedpreference
    /**
     * Copied once in onCreate, so getUserProfile sends whatever token was stored when the activity
     * was created.
     */
    private var userToken = ""

    /**
     * Used as the request code for the single combined request that covers both location and
     * notifications.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1000
    private val NOTIFICATION_PERMISSION_REQUEST_CODE = 2000

    @SuppressLint("MissingInflatedId", "UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_dashboard)

        // Lay out behind the status bar
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Change the status bar color
        window.statusBarColor = getResources().getColor(R.color.black)

        // Must come before reading usertoken and before getUserProfile, whose listener stores
        // reward points here.
        sharedPreference = Sharedpreference.getInstance(this)

        // Get the token from SharedPreferences
        userToken = sharedPreference.usertoken
        //  initialization
        init()
        // Only shows a toast; the home fragment and the profile request still go ahead when
        // offline.
        checkInternetConnection()
        // Shown directly rather than through the navigation listener, so the toolbar keeps the
        // visibility set by the layout.
        fragmentReplacement(HomeFragment())
        // Runs after init because the response listener loads into img_profile, which init binds.
        getUserProfile()
        // Logs only whether a token exists, never its value.
        Log.d("userToken", "onResponse: " + if (userToken.isEmpty()) "empty" else "present")
    }

    private fun init() {
        bottomnavigation = findViewById(R.id.bottomnavigation)
        linear_toolbar = findViewById(R.id.linear_toolbar)
        img_profile = findViewById(R.id.img_profile)
        viewdetail = findViewById(R.id.viewdetail)
        img_profile.setOnClickListener {
            val intent = Intent(this, Profile_Activity::class.java)
            startActivity(intent)
        }

        // Runs on every onCreate but asks only for permissions not yet granted.
        requestPermissions()
        // setup bottom navigation
        setupBottomNavigationView()
    }

    private fun requestPermissions() {
        // List of permissions to request
        val permissionsToRequest = mutableListOf<String>()

        // Add location permission if not granted
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Example: on API 33 with notifications already granted and fine location missing, the
            // list holds one entry and one dialog appears.
            permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        // Add notification permission if needed (Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsToRequest.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // Request all missing permissions at once
        if (permissionsToRequest.isNotEmpty()) {
            // The user's answers come back through onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this,
                permissionsToRequest.toTypedArray(),
                LOCATION_PERMISSION_REQUEST_CODE // Reuse the same request code
            )
        } else {
            onPermissionsGranted()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Check if all requested permissions were granted
        val allPermissionsGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }

        // requestCode is not checked, so every permission result ends in one of these two toasts.
        if (allPermissionsGranted) {
            // Permissions granted
            Toast.makeText(this, "All permissions granted", Toast.LENGTH_SHORT).show()
        } else {
            // Permissions denied
            Toast.makeText(this, "Some permissions were denied", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onPermissionsGranted() {

    }

    private fun setupBottomNavigationView() {
        // Remove the item background
        bottomnavigation.itemBackground = null

        // Each selection builds a new fragment instance, so a tab's state is not kept when the
        // user switches away. Returning true marks the item as selected, and the else branch does
        // so as well, without changing the fragment.
        bottomnavigation.setOnNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.home -> {
                    linear_toolbar.visibility = View.VISIBLE
                    viewdetail.visibility = View.VISIBLE
                    fragmentReplacement(HomeFragment())
                    true
                }

                R.id.search -> {
                    linear_toolbar.visibility = View.VISIBLE
                    viewdetail.visibility = View.VISIBLE
                    fragmentReplacement(SearchFragment())
                    true
                }

                R.id.newhot -> {
                    linear_toolbar.visibility = View.VISIBLE
                    viewdetail.visibility = View.VISIBLE
                    fragmentReplacement(New_hot_Fragment())
                    true
                }

                R.id.watchlist -> {
                    linear_toolbar.visibility = View.VISIBLE
                    viewdetail.visibility = View.VISIBLE
                    fragmentReplacement(Watchlist_ragment())
                    true
                }

                else -> true
            }
        }
    }

    private fun checkInternetConnection() {
        // Check if internet is available
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only the Wi-Fi and mobile transports are queried; a connection over any other transport
        // still leads to the toast.
        val wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        if (!(wifi?.isConnected == true || mobile?.isConnected == true)) {
            Toast.makeText(this, "Please check Internet", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity.
            finishAffinity()
            super.onBackPressed()
            return
        }

        // Set the flag to true on first back press
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Press again to close MintFlix", Toast.LENGTH_SHORT).show()

        // Reset the flag after 5 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            doubleBackToExitPressedOnce = false
        }, 5000) // 5 seconds delay
    }

    private fun fragmentReplacement(fragment: Fragment) {
        val fragTran = supportFragmentManager.beginTransaction()
        // replace removes whatever fragment is in frame_main, and nothing is added to the back
        // stack, so back goes to onBackPressed rather than to the previous tab.
        fragTran.replace(R.id.frame_main, fragment)
        fragTran.commit()

    }

    /**
     * Posts {"tokenbit": userToken} to the profile endpoint; the listeners below handle the reply.
     */
    private fun getUserProfile() {
        // URL of the API
        val url = Constant_values.Getprofile_data

        // RequestQueue to send the API request
        val requestQueue: RequestQueue = AppRequestQueue.get(this)

        // Request body with tokenbit
        val jsonBody = JSONObject().apply {
            try {
                put("tokenbit", userToken) // Add tokenbit to body
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // Response listener for the JSON response
        val responseListener = Response.Listener<JSONObject> { response ->
            Log.d("Response", "onResponse: received")
            try {
                // Extract status and message from the response
                val status = response.getBoolean("status")
                val message = response.getString("message")

                if (status) {
                    // Get the profile array
                    val profileArray = response.getJSONArray("profile")

                    // Only the first element of the profile array is used.
                    if (profileArray.length() > 0) {
                        // Get the first object in the profile array
                        val profileObject = profileArray.getJSONObject(0)

                        // Extract profile data
                        val userToken = profileObject.getString("userToken")
                        val userName = profileObject.getString("userName")
                        val userImage = profileObject.getString("userImage")
                        val userEmail = profileObject.getString("userEmail")
                        val mobile = profileObject.getString("userMobile")
                        val gender = profileObject.getString("gender")
                        val age = profileObject.getString("age")
                        val totalRewards = profileObject.getString("totalRewards")

                        // Stored as the raw string from the response.
                        sharedPreference.rewardPoint = totalRewards

                        // An empty URL falls back to the bundled icon. NO_CACHE skips the
                        // memory-cache lookup and NO_STORE keeps the result out of it, so an
                        // avatar changed at the same URL is fetched again.
                        if (userImage.isNotEmpty()) {
                            Picasso.get().load(userImage).error(R.drawable.profile_icon)
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                .into(img_profile)
                        } else {
                            Picasso.get().load(R.drawable.profile_icon).error(R.drawable.profile_icon)
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                .into(img_profile)
                        }
                    } else {
                        // Handle case when profile array is empty
                        Toast.makeText(this, "Profile not found", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Handle error status
                    Toast.makeText(
                        this, "Error: $message", Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                // Reports to the user the parse error caught from any of the get calls above.
                Toast.makeText(this, "Error parsing response: ${e.localizedMessage}", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Error listener for handling request errors
        val errorListener = Response.ErrorListener { error ->
            Log.d("Error", "onErrorResponse: ${error.message}")
            // Network and HTTP errors are only logged, so the user sees no message and the avatar
            // keeps its layout default.
            error.printStackTrace()

        }

        // Create a JSON request object
        val jsonObjectRequest = object : JsonObjectRequest(
            Request.Method.POST,  // HTTP method (POST)
            url,          // API URL
            jsonBody,     // Request body (tokenbit)
            responseListener, errorListener
        ) {}
        // Add the request to the queue
        requestQueue.add(jsonObjectRequest)
    }

}

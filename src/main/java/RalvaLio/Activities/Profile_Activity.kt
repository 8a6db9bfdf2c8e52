/*
 * Shows the signed-in user's profile screen and its account actions. onCreate reads the token,
 * reward points and watch time from the Sharedpreference singleton. It then binds the views, shows
 * those three values, and POSTs the token to load the user's name and picture. Most rows open
 * another activity. Logout and delete first open a confirmation dialog, whose button sends a POST
 * carrying the same "tokenbit" body. On a true status, those two clear the "MyPrefs" preferences
 * and go to Login_Activity. The preference reads must come before init, because init formats the
 * token straight away.
 */
package RalvaLio.Activities

import RalvaLio.AppRequestQueue
import RalvaLio.CustomProgressBar

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.torvavo.testapp.RalvaLio.Activities.PrivacyPolicy
import com.torvavo.testapp.RalvaLio.Activities.RewardPoint
import com.torvavo.testapp.RalvaLio.Activities.TermsCondition
import com.torvavo.testapp.RalvaLio.Constant_value.Constant_values
import com.torvavo.testapp.RalvaLio.Dashboard_Activity
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.R
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import kotlin.text.Charsets

import org.json.JSONException
import org.json.JSONObject

/**
 * View references are bound once in init and used by the click listeners and by the profile
 * response listener. The three preference strings are filled once in onCreate.
 */
class Profile_Activity : AppCompatActivity() {
    /**
     * Created in onCreate. Only getUserProfile shows it, and both of that request's listeners hide
     * it again. The logout and delete requests run without a spinner.
     */
    private var customProgressDialog: CustomProgressBar? = null

    private lateinit var img_proile: ImageView
    private lateinit var relative_logout: RelativeLayout
    private lateinit var relative_deleteaccount: RelativeLayout
    private lateinit var  tv_username: TextView
    private lateinit var  image_profile_set: ImageView
    private lateinit var relative_becomepro: RelativeLayout
    private lateinit var relative_downloads: RelativeLayout

    private lateinit var imageBack: ImageView

    private lateinit var sharedPreference: Sharedpreference
    /**
     * Starts empty and is set once in onCreate. It is sent as "tokenbit" in all three request
     * bodies and shortened for display. Tokens parsed from responses go into locals and never
     * replace this field.
     */
    private var userToken = ""
    /**
     * Reward points and watch time are shown with a label exactly as stored. The profile request
     * does not refresh them.
     */
    private var rewardPoint = ""
    private var watchTime = ""


    /**
     * The next three views are filled only in init, from the preference values, never from a
     * network response.
     */
    private lateinit var TxtWalletAddress: TextView
    private lateinit var TxtRewardsPoint: TextView
    private lateinit var TxtWatchHrs: TextView


    private lateinit var TermsConditionRelative: LinearLayout
    private lateinit var PrivacyLiner: LinearLayout
    private lateinit var RewardLiner: LinearLayout


    /**
     * Order matters. Preferences are read first, init then binds views and uses those values, and
     * the profile request goes last because its listener writes into views that init binds.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        customProgressDialog = CustomProgressBar()


        sharedPreference =  Sharedpreference.getInstance(this);
        userToken = sharedPreference.usertoken
        rewardPoint = sharedPreference.rewardPoint
        watchTime = sharedPreference.watchTime




         // init formats userToken, so it must run after the reads above. With the initial empty
         // token, formatHexString's substring would throw.
         init()

        // The request is asynchronous. The screen first shows layout defaults plus the preference
        // values, and the name and image arrive when the response is delivered.
        getUserProfile()

    }

    /**
     * Binds every lateinit view and attaches its click listener. Each navigation listener starts a
     * new activity without finishing this one, so back from there returns here.
     */
    private fun init() {
        RewardLiner = findViewById(R.id.RewardLiner)
        imageBack = findViewById(R.id.ic_arrw_back_stp1)
        img_proile = findViewById(R.id.img_proile)
        relative_logout = findViewById(R.id.relative_logout)
        relative_deleteaccount = findViewById(R.id.relative_deleteaccount)
        relative_becomepro = findViewById(R.id.relative_becomepro)
        relative_downloads = findViewById(R.id.relative_downloads)
        tv_username = findViewById(R.id.tv_username)
        image_profile_set = findViewById(R.id.image_profile_set)
        TermsConditionRelative = findViewById(R.id.TermsConditionRelative)
        PrivacyLiner = findViewById(R.id.PrivacyLiner)

        TxtWalletAddress = findViewById(R.id.TxtWalletAddress)
        TxtRewardsPoint = findViewById(R.id.TxtRewardsPoint)
        TxtWatchHrs = findViewById(R.id.TxtWatchHrs)

        // For a 42-character token, this shows the first 10 characters, nine dots and the last 12,
        // which makes 31 characters.
        TxtWalletAddress.text = formatHexString(userToken)
        TxtRewardsPoint.text="Reward Points: "+rewardPoint
        TxtWatchHrs.text="Watch Hrs: "+watchTime

        img_proile.setOnClickListener(View.OnClickListener {
            val intent =
                Intent(this@Profile_Activity, Edit_profile_Activity::class.java)
            startActivity(intent)
        })

        relative_downloads.setOnClickListener(View.OnClickListener {
            val intent =
                Intent(this@Profile_Activity, Downloads_ctivity::class.java)
            startActivity(intent)})


        // Logout and delete never call the server directly. They only open a confirmation dialog,
        // and the request is sent from that dialog's button.
        relative_logout.setOnClickListener(View.OnClickListener {
            Showpopuplogout()
        })

        relative_deleteaccount.setOnClickListener(View.OnClickListener {
            Showpopupdelete()
        })

        TermsConditionRelative.setOnClickListener(View.OnClickListener {
            val intent =
                Intent(this@Profile_Activity, TermsCondition::class.java)
            startActivity(intent)
        })

        PrivacyLiner.setOnClickListener(View.OnClickListener {
            val intent =
                Intent(this@Profile_Activity, PrivacyPolicy::class.java)
            startActivity(intent)
        })

        relative_becomepro.setOnClickListener(View.OnClickListener {
            val intent =
                Intent(this@Profile_Activity, Subcribe_Activity::class.java)
            startActivity(intent)
        })

        // Behaves the same as onBackPressed below: it opens the dashboard as a new activity.
        imageBack.setOnClickListener(View.OnClickListener {
            val intent =
                Intent(this@Profile_Activity, Dashboard_Activity::class.java)
            startActivity(intent)

        })

        RewardLiner.setOnClickListener(View.OnClickListener {
            val intent =
                Intent(this@Profile_Activity, RewardPoint::class.java)
            startActivity(intent)

        })

    }


    /**
     * Shortens a long string to its first 10 and last 12 characters joined by dots. Input shorter
     * than 12 characters throws StringIndexOutOfBoundsException. For a length from 12 to 21, the
     * two parts overlap.
     */
    fun formatHexString(hex: String): String {
        // Extract the first 10 characters and the last 12 characters
        val prefix = hex.substring(0, 10)
        val suffix = hex.substring(hex.length - 12)

        // Return the formatted string with ellipses
        return "$prefix.........$suffix"
    }

    /**
     * Opens the dashboard instead of the default back action. Because super is not called, this
     * activity is not finished here.
     */
    override fun onBackPressed() {
        val intent = Intent(this, Dashboard_Activity::class.java)
        startActivity(intent)
    }



    //Showpopuplogout
    private fun Showpopuplogout() {
        // Builds a fresh dialog on every tap. Nothing keeps a reference to it, so each dialog
        // lives only until it is dismissed.
        val dialog = Dialog(this)
        // The title feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        if (window != null) {
            // A transparent window background lets the popup layout's own shape show without the
            // default dialog frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back presses and outside touches do not close the dialog. Only the cross or the action
        // button does.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.popup_logout)
        val btnPopup = dialog.findViewById<RelativeLayout>(R.id.btn_logout)
        val whiteCross = dialog.findViewById<ImageView>(R.id.img_cross)


        // The request is queued and the dialog closes at once, before any response arrives. The
        // result is reported later by the request's listeners.
        btnPopup.setOnClickListener {
            LOGOUTUserAPI()
            dialog.dismiss()
        }
        whiteCross.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    //Showpopupdelete
    private fun Showpopupdelete() {
        // Mirrors the logout dialog, differing only in layout, button id and the request that is
        // sent.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.delete_popup)
        val btnPopup = dialog.findViewById<RelativeLayout>(R.id.btn_delete)
        val whiteCross = dialog.findViewById<ImageView>(R.id.img_cross)

        // Same as logout: the request is queued and the dialog is dismissed without waiting for
        // its result.
        btnPopup.setOnClickListener {
            DeleteAccount_API()
            dialog.dismiss()
        }
        whiteCross.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }


    /**
     * Loads the profile with a POST whose body holds only the token. On success it fills the
     * username text and the profile image.
     */
    private fun getUserProfile() {
        val url = Constant_values.Getprofile_data
        val requestQueue = AppRequestQueue.get(this)

        // The spinner is shown before queuing. The success and error listeners each hide it first,
        // so it also closes when parsing fails.
        customProgressDialog?.showProgressBar(this)

        val jsonBody = JSONObject()
        try {

            jsonBody.put("tokenbit", userToken)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // An anonymous subclass with an empty body, so the default headers and JSON handling of
        // JsonObjectRequest apply.
        val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(
            Method.POST,
            url,
            jsonBody,
            Response.Listener { response ->
                customProgressDialog?.hideProgressBar()
                // Handle response
                Log.d("Response", "onResponse: $response")
                // A missing key or wrong type at any step below throws JSONException. That jumps
                // to the catch and skips every remaining view update.
                try {
                    // Extract specific fields from response

                    val status = response.getBoolean("status")
                    val message = response.getString("message")

                    // On a false status, only the server's message is shown, and the views keep
                    // their current contents.
                    if (status) {


                        val profileArray = response.getJSONArray("profile") // Access the "profile" array

                        // An empty array shows a toast and leaves the views unchanged. Only index
                        // 0 is read when the array has more entries.
                        if (profileArray.length() > 0) {

                            // Get the first profile object (assuming only one profile)
                            val profileObject = profileArray.getJSONObject(0)
                            // All eight fields are read with getString, even those never
                            // displayed. If any one is missing, the name and image are not updated
                            // either.
                            val userToken = profileObject.getString("userToken")
                            val userName = profileObject.getString("userName")
                            val userImage = profileObject.getString("userImage")
                            val userEmail = profileObject.getString("userEmail")
                            val userMobile = profileObject.getString("userMobile")
                            val gender = profileObject.getString("gender")
                            val age = profileObject.getString("age")
                            val countryCode = profileObject.getString("countryCode")

                            // An empty name shows the placeholder "Text" instead of leaving the
                            // previous text.
                            if (!userName.isNullOrEmpty()) {
                                tv_username.text = userName
                            } else {
                                tv_username.text = "Text"
                            }
                            // Load user image into the image_profile_set
                            if (!userImage.isNullOrEmpty()) {
                                // If userImage is not null or empty, load it
                                Picasso.get()
                                    .load(userImage)
                                    .error(R.drawable.profile_icon)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                    .into(image_profile_set)
                            } else {
                                // Set a default image if userImage is null or empty
                                Picasso.get()
                                    .load(R.drawable.profile_icon)
                                    .error(R.drawable.profile_icon)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                    .into(image_profile_set)
                            }


                        } else {
                            // A true status with no profile entries still counts as an error to
                            // the user.
                            Toast.makeText(this@Profile_Activity, "Profile not found", Toast.LENGTH_SHORT).show()
                        }

                    } else {
                        // Handle the unsuccessful response
                        Toast.makeText(
                            this@Profile_Activity,
                            "Error: $message",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Handle parsing error
                    Toast.makeText(
                        this@Profile_Activity,
                        "Error parsing response: ${e.localizedMessage}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            Response.ErrorListener { error ->
                Log.d("Error", "onErrorResponse: " + error.message)
                error.printStackTrace()
                // Handle error
                customProgressDialog?.hideProgressBar()
                // This covers network failures and HTTP error statuses. The spinner is already
                // hidden above, and the views keep their defaults.
                Toast.makeText(this@Profile_Activity, "Failed to load profile", Toast.LENGTH_SHORT).show()
            }
        ) {}

        // Enqueues the request on the shared queue. Volley delivers the listeners on the main
        // thread, so they may touch views directly.
        requestQueue.add(jsonObjectRequest)
    }

    /**
     * Sends the logout POST. On a true status, it clears stored preferences and restarts at the
     * login screen.
     */
    private fun LOGOUTUserAPI() {
        val url = Constant_values.Userlogout
        val requestQueue = AppRequestQueue.get(this)

        // Create JSON body
        val jsonBody = JSONObject()
        try {

            jsonBody.put("tokenbit", userToken)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(
            Method.POST,
            url,
            jsonBody,
            Response.Listener { response ->
                // Handle response
                Log.d("Response", "onResponse: $response")
                try {
                    // Extract specific fields from response
                    val status = response.getBoolean("status")
                    val message = response.getString("message")
                    // This key is required even though its value is unused. If a response lacks
                    // it, the catch runs and nothing is cleared, whatever the status.
                    val userToken = response.getString("userToken")

                    if (status) {



                        // Clears only the "MyPrefs" file by name. apply writes to disk
                        // asynchronously, but in-memory reads see the cleared state at once.
                        val sharedPreference: SharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                        val editor = sharedPreference.edit()
                        // Clear all saved data
                        editor.clear()
                        editor.apply()

                        sharedPreference.edit().clear()

                        // The server's message is shown before leaving, because the toast outlives
                        // the finished activities.
                        Toast.makeText(this@Profile_Activity, message, Toast.LENGTH_SHORT).show()

                        val intent =
                            Intent(
                                this@Profile_Activity,
                                Login_Activity::class.java
                            )
                        // Every screen of the signed-out user closes, so back cannot return to one.
                        startActivity(intent)
                        finishAffinity()

                    } else {
                        // Handle the unsuccessful response
                        Toast.makeText(
                            this@Profile_Activity,
                            "Error: $message",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Handle parsing error
                    Toast.makeText(
                        this@Profile_Activity,
                        "Error parsing response: ${e.localizedMessage}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            Response.ErrorListener { error ->
                Log.d("Error", "onErrorResponse: " + error.message)
                error.printStackTrace()
                // Handle error


                val networkResponse = error.networkResponse
                // Timeouts and connection failures carry no network response. Then only the error
                // message is logged.
                if (networkResponse != null) {
                    val statusCode = networkResponse.statusCode
                    val responseData = networkResponse.data
                    // Decodes the raw error body as UTF-8 for the log only. This listener shows no
                    // toast.
                    val errorResponse = String(responseData, Charsets.UTF_8)
                    Log.d("Error", "Status Code: $statusCode")
                    Log.d("Error", "Response Body: $errorResponse")
                }
            }
        ) {}

        requestQueue.add(jsonObjectRequest)
    }

    /**
     * Sends the delete-account POST. Its success and error handling match logout, including the
     * required "userToken" key.
     */
    private fun DeleteAccount_API() {
        val url = Constant_values.UserdeleeteAccount
        val requestQueue = AppRequestQueue.get(this)

        // Create JSON body
        val jsonBody = JSONObject()
        try {

            jsonBody.put("tokenbit", userToken)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(
            Method.POST,
            url,
            jsonBody,
            Response.Listener { response ->
                // Handle response
                Log.d("Response", "onResponse: $response")
                try {
                    // Extract specific fields from response
                    val status = response.getBoolean("status")
                    val message = response.getString("message")
                    val userToken = response.getString("userToken")

                    if (status) {





                        // Clears the same "MyPrefs" file as logout, so later reads see no saved
                        // values.
                        val sharedPreference: SharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                        val editor = sharedPreference.edit()
                        // Clear all saved data
                        editor.clear()
                        editor.apply()

                        sharedPreference.edit().clear()

                        Toast.makeText(this@Profile_Activity, message, Toast.LENGTH_SHORT).show()

                        val intent =
                            Intent(
                                this@Profile_Activity,
                                Login_Activity::class.java
                            )
                        // Like logout, it opens the login screen and then finishes every activity
                        // in the task.
                        startActivity(intent)
                        finishAffinity()

                    } else {
                        // Handle the unsuccessful response
                        Toast.makeText(
                            this@Profile_Activity,
                            "Error: $message",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Handle parsing error
                    Toast.makeText(
                        this@Profile_Activity,
                        "Error parsing response: ${e.localizedMessage}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            Response.ErrorListener { error ->
                Log.d("Error", "onErrorResponse: " + error.message)
                error.printStackTrace()
                // Handle error


                val networkResponse = error.networkResponse
                // Without a network response, only the error message above is logged. With one,
                // the status code and decoded body are logged, and no toast is shown.
                if (networkResponse != null) {
                    val statusCode = networkResponse.statusCode
                    val responseData = networkResponse.data
                    val errorResponse = String(responseData, Charsets.UTF_8)
                    Log.d("Error", "Status Code: $statusCode")
                    Log.d("Error", "Response Body: $errorResponse")
                }
            }
        ) {}

        // Queued like the other two requests. The dialog that triggered it is already dismissed
        // when the response arrives.
        requestQueue.add(jsonObjectRequest)
    }




}

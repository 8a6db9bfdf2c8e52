/*
 * Drives the sign-in screen: the sign-in button and the sign-up text both post the same
 * registration request, and a successful reply stores the returned user token and opens the
 * dashboard. The wallet button clears the "MyPrefs" preferences and replaces the whole view tree
 * with a Compose navigation host that starts at the account route. Deep links whose data contains
 * "wc_ev" go to AppKit.handleDeepLink, both when the wallet button is tapped (using the launching
 * intent) and in onNewIntent (using the new one). Failures from that call show up as a short
 * toast.
 */
package RalvaLio.Activities

import RalvaLio.AppRequestQueue
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.torvavo.testapp.RalvaLio.Constant_value.Constant_values
import com.torvavo.testapp.RalvaLio.Dashboard_Activity
import com.torvavo.testapp.RalvaLio.Sharedpreference
import com.torvavo.testapp.R
import com.torvavo.testapp.composable_routes.account.AccountRoute
import com.valtatix.appkit.client.AppKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class Login_Activity : AppCompatActivity() {
    lateinit var relative_signin: RelativeLayout
    lateinit var tv_signup: TextView
    /**
     * Set in onCreate and fetched again in the success callback, where it receives the returned
     * token.
     */
    private lateinit var sharedPreference: Sharedpreference
    lateinit var relative_wallect: RelativeLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        sharedPreference = Sharedpreference.getInstance(this)
        init()

    }

    private fun init() {
        relative_signin = findViewById(R.id.relative_signin)
        tv_signup = findViewById(R.id.tv_signup)
        relative_wallect = findViewById(R.id.relative_wallect)
        relative_signin.setOnClickListener {
            Registration_api()
        }

        tv_signup.setOnClickListener {
            Registration_api()
        }



        relative_wallect.setOnClickListener {
            val sharedPreferences = getSharedPreferences("MyPrefs",
                MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            // clear then apply removes every key in "MyPrefs", writing to disk asynchronously,
            // before the account screen is shown.
            editor.clear()
            editor.apply()
            // setContent replaces the XML layout set in onCreate, so the views found in init are
            // no longer on screen after this tap.
            setContent {
                val navController = rememberNavController()
                NavHost(navController, startDestination = "account") {
                    composable("account") { AccountRoute(navController) }
                }
            }
            // Checks the intent that started this activity; a null intent or null data string
            // gives false.
            val shouldDispatchEnvelope = (intent?.dataString?.contains("wc_ev") == true)
            if (shouldDispatchEnvelope) {
                AppKit.handleDeepLink(intent.dataString ?: "") {
                    // The error callback switches to the main dispatcher inside lifecycleScope
                    // before showing the toast, so the launch is cancelled if the activity is
                    // destroyed first.
                    lifecycleScope.launch(Dispatchers.Main) {
                        Toast.makeText(this@Login_Activity, "Error dispatching envelope: ${it.throwable.message}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Checks the newly delivered intent; setIntent is not called, so the wallet-button check
        // still sees the original launching intent.
        val shouldDispatchEnvelope = (intent.dataString?.contains("wc_ev") == true)
        if (shouldDispatchEnvelope) {
            AppKit.handleDeepLink(intent.dataString ?: "") {
                lifecycleScope.launch(Dispatchers.Main) {
                    Toast.makeText(
                        this@Login_Activity,
                        "Error dispatching envelope: ${it.throwable.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }
    }

    private fun Registration_api() {
        val url = Constant_values.registrationapi
        val requestQueue = AppRequestQueue.get(this)
        val jsonBody = JSONObject()
        // The request body carries a single fixed "tokenbit" field.
        try {
            jsonBody.put(
                "tokenbit",
                "0x0000000000000000000000000000000000000000"
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The anonymous subclass has an empty body and adds no overrides, so the request uses
        // Volley's default headers and retry policy.
        val jsonObjectRequest: JsonObjectRequest = object :  JsonObjectRequest(
            Method.POST, url, jsonBody,
            Response.Listener { response ->
                Log.d("Response", "onResponse received")
                try {
                    // getBoolean and getString throw JSONException if the key is missing or has
                    // the wrong type, which lands in the catch below and shows a parse-error
                    // toast.
                    val status = response.getBoolean("status")
                    val message = response.getString("message")

                    if (status) {
                        // userToken is read only on success; if it is missing, the catch runs, so
                        // no token is stored and the dashboard is not opened.
                        val userToken = response.getString("userToken")
                        // Inside the listener, this refers to the activity, so the same shared
                        // instance is fetched again before saving.
                        sharedPreference = Sharedpreference.getInstance(this)
                        sharedPreference.setUsertoken(userToken)
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                        val intent = Intent(this, Dashboard_Activity::class.java)
                        // finish is not called, so this screen stays on the back stack under the
                        // dashboard.
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Error parsing response: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
                }
            },
            Response.ErrorListener { error ->
                Log.d("Error", "onErrorResponse: ${error.message}")
                // Network and HTTP errors are only logged; the user sees no message from this
                // path.
                error.printStackTrace()
            }
        ){}
        // Volley delivers both listeners on the main thread, which is why they can show toasts
        // directly.
        requestQueue.add(jsonObjectRequest)
    }
}

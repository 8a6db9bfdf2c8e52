/*
 * Wraps Volley's JsonObjectRequest so the search call is a POST that sends a JSON body and parses
 * a JSONObject response.
 */
package RalvaLio.Fragments

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class SearchMovieRequest(
    url: String,
    jsonBody: JSONObject?,
    responseListener: Response.Listener<JSONObject>?,
    errorListener: Response.ErrorListener?
) :
    JsonObjectRequest(Method.POST, url, jsonBody, responseListener, errorListener)

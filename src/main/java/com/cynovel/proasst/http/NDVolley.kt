/*
 * Sends a POST through NDApp's shared Volley queue, with the url rewritten by serverUrl. A reply
 * that parses as a JSON object goes to onResponse; both unparseable text and Volley errors go to
 * onError as strings.
 */
package com.cynovel.proasst.http

import com.android.volley.toolbox.StringRequest
import com.cynovel.proasst.core.NDApp
import org.json.JSONException
import org.json.JSONObject

/** A form-encoded POST through the app's Volley queue whose reply is read as a JSON object. */
class NDVolley(
    private val url: String,
    private val onResponse: (JSONObject) -> Unit,
    private val onError: (String) -> Unit
) {
    fun POST(vararg params: Pair<String, Any>) {
        val request = object : StringRequest(Method.POST, serverUrl(url), { response ->
            val json = try {
                JSONObject(response)
            } catch (e: JSONException) {
                null
            }
            if (json != null) onResponse(json) else onError("Invalid response: $response")
        }, { error -> onError(error.message ?: error.toString()) }) {
            // Each value is sent as its toString(). A repeated key keeps only its last value,
            // since associate builds a map.
            override fun getParams(): Map<String, String> = params.associate { (key, value) -> key to value.toString() }
        }
        NDApp.instance.requestQueue.add(request)
    }
}

package ru.talneren.superdom.core.http

import org.json.JSONException
import org.json.JSONObject

import ru.talneren.superdom.data.api.API

/**
 * Sends [method] to the API's [path] through SimpleRequest, with [body] as its JSON when given.
 * [onReply] gets the reply's JSON object when the server answers 2xx. [onError] gets the reply's
 * text when it answers otherwise, and null when it can't be reached or when the reply, or
 * [onReply] with it, throws JSONException.
 */
fun requestApi(
    path: String,
    method: String = "GET",
    body: JSONObject? = null,
    onError: (String?) -> Unit,
    onReply: (JSONObject) -> Unit
) {
    val request = SimpleRequest()
    request.load(method, API.getBaseUrl() + path)
    if (body != null) request.setStringBody(body.toString())
    request.setOnPostExecute { response ->
        if (response == null || response.headers.code() !in 200..299) {
            onError(response?.result)
            return@setOnPostExecute
        }
        try {
            // A 2xx reply whose text is not a JSON object, such as an empty reply, throws here and
            // ends in onError(null).
            onReply(JSONObject(response.result ?: "{}"))
        } catch (e: JSONException) {
            e.printStackTrace()
            onError(null)
        }
    }
    request.execute()
}

/*
 * Declares the calls a web page can make into the app (event logging, returned results, sharing,
 * calendar setup, auth token requests, resizing, toasts), plus a name that each implementation
 * must supply.
 */
package kr.solvavik.abouthere.base.widget.webview.js

import org.json.JSONException

interface BaseJsInterface {

    @Throws(JSONException::class)
    fun sendUserActionLog(jsonData: String?)

    @Throws(JSONException::class)
    fun appAmplitudeEventLog(params: String)

    @Throws(JSONException::class)
    fun appBrazeEventLog(params: String)

    @Throws(JSONException::class)
    fun onResult(result: String)

    @Throws(JSONException::class)
    fun showShareDialog(jsonData: String?)

    @Throws(JSONException::class)
    fun setCalendar()

    fun requestAppAuthorizationToken()

    fun resize(height: Float)

    fun showToast(message: String?)

    val name: String

    @Throws(JSONException::class)
    fun makeShare()
}

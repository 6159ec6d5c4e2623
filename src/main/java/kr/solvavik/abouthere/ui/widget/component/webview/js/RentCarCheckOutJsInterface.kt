/*
 * Bridges a checkout page to the app. Reserve actions and ad requests from script are wrapped as
 * JsMethod values and handed to the inherited interfaceCallback. Report data flows the other way,
 * by evaluating responseAppReportData on the page. The only state kept here is the constructor's
 * report string.
 */
package kr.solvavik.abouthere.ui.widget.component.webview.js

import android.webkit.JavascriptInterface
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.widget.webview.js.GCJsInterface
import kr.solvavik.abouthere.base.widget.webview.js.JsMethod
import org.json.JSONException

class RentCarCheckOutJsInterface(
    private val reportData: String,
    @BaseQualifier userManager: IUserManager?,
): GCJsInterface(userManager) {

    override val name: String
        get() = "Android"

    @Throws(JSONException::class)
    @JavascriptInterface
    fun onReserveAction(type: String, jsonData: String) {
        Logger.d("onReserveAction[$type][$jsonData]")

        // With no callback attached, the action is only logged.
        interfaceCallback?.onScriptCallback(JsMethod.ReserveAction(type, jsonData))
    }

    @Throws(JSONException::class)
    @JavascriptInterface
    fun requestCpdAndAd(jsonData: String?) {
        Logger.d("requestCpdAndAd($jsonData)")

        // A null payload is sent as an empty string, so requestCpdAndAd(null) forwards
        // RequestCpdAndAd("").
        interfaceCallback?.onScriptCallback(JsMethod.RequestCpdAndAd(jsonData ?: ""))
    }

    @JavascriptInterface
    fun requestAppReportData() {
        Logger.d("requestAppReportData()")
        webview?.run {
            post { loadUrl("javascript:responseAppReportData('$reportData');") }
        }
    }
}

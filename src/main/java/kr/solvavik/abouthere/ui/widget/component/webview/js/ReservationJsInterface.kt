/*
 * Carries messages between a reservation page and the app. Reserve actions, ad requests and
 * page-meta updates each become a JsMethod and go to the inherited interfaceCallback, which
 * decides what to do with them. requestAppReportData instead answers the page directly through the
 * webview. Each call is logged before it is forwarded.
 */
package kr.solvavik.abouthere.ui.widget.component.webview.js

import android.webkit.JavascriptInterface
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.widget.webview.js.GCJsInterface
import kr.solvavik.abouthere.base.widget.webview.js.JsMethod
import org.json.JSONException

class ReservationJsInterface(
	private val reportData: String,
	@BaseQualifier userManager: IUserManager?,
) : GCJsInterface(userManager) {

    override val name: String
        get() = "Android"

    @Throws(JSONException::class)
    @JavascriptInterface
    fun onReserveAction(type: String, jsonData: String) {
        Logger.d("onReserveAction[$type][$jsonData]")

        // type and jsonData pass through unchanged; if no callback is set, the call ends here.
        interfaceCallback?.onScriptCallback(JsMethod.ReserveAction(type, jsonData))
    }

    @Throws(JSONException::class)
    @JavascriptInterface
    fun requestCpdAndAd(jsonData: String?) {
        Logger.d("requestCpdAndAd($jsonData)")

        interfaceCallback?.onScriptCallback(JsMethod.RequestCpdAndAd(jsonData ?: ""))
    }

    @Throws(JSONException::class)
    @JavascriptInterface
    fun updatePageMeta(jsonData: String?) {
        Logger.d("updatePageMeta($jsonData)")

        // Null meta turns into "", so the receiver never sees null from this method.
        interfaceCallback?.onScriptCallback(JsMethod.UpdatePageMeta(jsonData ?: ""))
    }

    @JavascriptInterface
    fun requestAppReportData() {
        Logger.d("requestAppReportData()")
        webview?.run {
            // Single quotes wrap the report string, so the page receives it as one JavaScript
            // string argument.
            post { loadUrl("javascript:responseAppReportData('$reportData');") }
        }
    }
}

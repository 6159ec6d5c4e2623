/*
 * Serves a withdrawal page. An expiry notice from script is wrapped in JsMethod.UserExpired for
 * the inherited interfaceCallback, and report data requests are answered by calling the page's
 * responseAppReportData.
 */
package kr.solvavik.abouthere.ui.widget.component.webview.js

import android.webkit.JavascriptInterface
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.widget.webview.js.GCJsInterface
import kr.solvavik.abouthere.base.widget.webview.js.JsMethod
import org.json.JSONException

class WithdrawJsInterface(
	private val reportData: String,
	@BaseQualifier userManager: IUserManager?,
) : GCJsInterface(userManager) {

    override val name: String
        get() = "Android"

    @Throws(JSONException::class)
    @JavascriptInterface
    fun onUserExpired(msg: String?) {
        Logger.d("onUserExpired : $msg")
        // msg may be null and is passed on as is, unlike the empty-string fallback the other
        // bridges use for their payloads.
        interfaceCallback?.onScriptCallback(JsMethod.UserExpired(msg))
    }

    @JavascriptInterface
    fun requestAppReportData() {
        Logger.d("requestAppReportData()")
        webview?.run {
            post { loadUrl("javascript:responseAppReportData('$reportData');") }
        }
    }
}

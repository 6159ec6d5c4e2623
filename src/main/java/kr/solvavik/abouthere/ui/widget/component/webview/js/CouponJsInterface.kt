/*
 * Lets page script pull the report string fixed at construction: a call to requestAppReportData is
 * answered by invoking the page's responseAppReportData with that string.
 */
package kr.solvavik.abouthere.ui.widget.component.webview.js

import android.webkit.JavascriptInterface
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.widget.webview.js.GCJsInterface

class CouponJsInterface(
    private val reportData: String,
    @BaseQualifier userManager: IUserManager?,
) : GCJsInterface(userManager) {

    override val name: String
        get() = "Android"

    @JavascriptInterface
    fun requestAppReportData() {
        Logger.d("requestAppReportData()")
        webview?.run {
            // Bridge calls arrive off the UI thread, so loadUrl is posted to the WebView; a null
            // webview silently drops the request.
            post { loadUrl("javascript:responseAppReportData('$reportData');") }
        }
    }
}

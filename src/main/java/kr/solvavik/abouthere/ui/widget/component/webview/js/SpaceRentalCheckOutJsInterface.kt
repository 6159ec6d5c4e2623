/*
 * Gives a space rental checkout page one way to reach the app: asking for the report string, which
 * comes back through the page's own responseAppReportData function.
 */
package kr.solvavik.abouthere.ui.widget.component.webview.js

import android.webkit.JavascriptInterface
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.widget.webview.js.GCJsInterface

class SpaceRentalCheckOutJsInterface (
    private val reportData: String,
    @BaseQualifier userManager: IUserManager?,
): GCJsInterface(userManager) {

	override val name: String
		get() = "Android"

    @JavascriptInterface
    fun requestAppReportData() {
        Logger.d("requestAppReportData()")
        webview?.run {
            // Runs on the WebView's thread via post, and is skipped when webview is null.
            post { loadUrl("javascript:responseAppReportData('$reportData');") }
        }
    }
}

/*
 * Opens the common web page on the coupons URL from WhiteUrlInfo with the query appended, using
 * the AppDeepLink's context and a FinishBackCommandModel.
 */
package kr.solvavik.abouthere.scheme

import kotlin.jvm.internal.Ref
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.webview.WebViewCommandModel
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation

internal class AppDeepLinkParse30(
    private val query: Ref.ObjectRef<String?>,
    private val appDeepLink: AppDeepLink
) : () -> Unit {
    /**
     * The query is read from the shared reference at call time, so a value set after construction
     * is used.
     */
    override fun invoke() {
        val url = WhiteUrlInfo.getWebviewInfo()?.coupons + query.element.toString()
        val welcomingModel = WebRandingModel(WebviewTitleUiData(), url)
        GCWebNavigation.startCommonWebPage(
            appDeepLink.context,
            welcomingModel,
            WebViewCommandModel.FinishBackCommandModel()
        )
    }
}

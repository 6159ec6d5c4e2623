/*
 * Resolves a webview action-detail name to a SchemeActionDetail object. Action defaults to
 * "webview", and each subclass supplies its detail name and parameter class.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kotlin.reflect.KClass
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

abstract class SchemeWebViewActionDetail(
    override val action: String = "webview",
    override val actionDetail: String,
    override val clazz: KClass<out SchemeParam.ActionDetailParam>
) : SchemeActionDetail {
    companion object {
        const val URL = "url"
        const val WEB_MODAL = "webModal"
        const val WEB_VIEW = "webView"

        /**
         * This is an exact string match. For example, "webModal" gives
         * WebViewWebModalSchemeWebViewActionDetail, and unknown names give
         * InvalidSchemeActionDetail.
         */
        fun getActionDetail(actionDetail: String): SchemeActionDetail {
            return when (actionDetail) {
                URL -> UrlSchemeWebViewActionDetail()
                WEB_MODAL -> WebViewWebModalSchemeWebViewActionDetail()
                WEB_VIEW -> WebViewSchemeWebViewActionDetail()
                else -> InvalidSchemeActionDetail()
            }
        }
    }
}

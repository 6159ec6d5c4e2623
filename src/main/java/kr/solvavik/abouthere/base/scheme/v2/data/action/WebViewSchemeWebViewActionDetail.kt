/*
 * Pairs the "webView" web-view action with WebViewParam, a parameter class that declares no fields
 * of its own.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class WebViewSchemeWebViewActionDetail : SchemeWebViewActionDetail(
    actionDetail = "webView",
    clazz = WebViewParam::class)
{
    @StabilityInferred(parameters = 0)
    class WebViewParam : SchemeParam.ActionDetailParam()
}

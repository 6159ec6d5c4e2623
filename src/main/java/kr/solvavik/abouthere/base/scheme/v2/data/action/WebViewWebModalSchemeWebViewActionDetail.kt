/*
 * Pairs the "webModal" action name under the web-view scheme base with WebModalParam, which
 * declares no fields of its own.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class WebViewWebModalSchemeWebViewActionDetail : SchemeWebViewActionDetail(
        actionDetail = "webModal",
        clazz = WebModalParam::class)
{
    @StabilityInferred(parameters = 0)
    class WebModalParam : SchemeParam.ActionDetailParam()
}

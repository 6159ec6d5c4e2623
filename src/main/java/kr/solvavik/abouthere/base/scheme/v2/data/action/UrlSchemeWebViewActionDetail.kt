/*
 * Pairs the "url" web-view action with UrlParam, a parameter class that declares no fields of its
 * own.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class UrlSchemeWebViewActionDetail : SchemeWebViewActionDetail(
        actionDetail = "url",
        clazz = UrlParam::class)
{
    @StabilityInferred(parameters = 0)
    class UrlParam : SchemeParam.ActionDetailParam()
}

/*
 * Shares the scheme's elitecode query parameter through a custom template whose id is read from a
 * string resource.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.scheme.SchemeParser
import kr.solvavik.lib.kakao.R

internal class EliteShareSchemeHandler(
    private val parser: SchemeParser,
    private val activity: GCWebActivity,
) : () -> Unit {
    override fun invoke() {
        val elitecode = parser.getQueryParameter("elitecode").orEmpty()

        activity.shareCustomTemplate(
            templateId = activity.getString(R.string.share_kakao_elite).toLong(),
            callParam = mutableMapOf(
                "elitecode" to elitecode
            )
        )
    }
}

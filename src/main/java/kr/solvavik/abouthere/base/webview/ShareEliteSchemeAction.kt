/*
 * Shares the elite Kakao template, passing the scheme's "elitecode" value, or an empty string when
 * it is absent.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.scheme.SchemeParser
import kr.solvavik.lib.kakao.R

internal class ShareEliteSchemeAction(
    private val parser: SchemeParser,
    private val fragment: GCWebFragment
) : () -> Unit {
    override fun invoke() {
        val eliteCode = parser.getQueryParameter("elitecode") ?: ""

        // The template id comes from a string resource parsed with toLong, which throws if the
        // resource text isn't numeric.
        fragment.shareKakaoTemplate(
            fragment.getString(R.string.share_kakao_elite).toLong(),
            mutableMapOf(
                "elitecode" to eliteCode
            )
        )
    }
}

/*
 * Shares the event Kakao template with the event number, URL, image, title and label read from the
 * scheme. Absent parameters become empty strings.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.scheme.SchemeParser
import kr.solvavik.lib.kakao.R

internal class ShareEventSchemeAction(
    private val parser: SchemeParser,
    private val fragment: GCWebFragment
) : () -> Unit {
    override fun invoke() {
        val eventNo = parser.getQueryParameter("eventno") ?: ""
        val eventUrl = parser.getQueryParameter("url") ?: ""
        val imageUrl = parser.getQueryParameter("img") ?: ""
        // A missing title falls back to the view model's current title.
        val title = parser.getQueryParameter("title") ?: fragment.viewModel.title
        // Pipes mark line breaks, so "A|B" becomes "A\nB".
        val label = parser.getQueryParameter("label")?.replace("|", "\n") ?: ""

        fragment.shareKakaoTemplate(
            fragment.getString(R.string.share_kakao_event).toLong(),
            mutableMapOf(
                "eventno" to eventNo,
                "url" to eventUrl,
                "img" to imageUrl,
                "title" to title,
                "label" to label
            )
        )
    }
}

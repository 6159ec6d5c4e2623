/*
 * Reads event share fields from the scheme's query parameters and sends them through the
 * activity's custom template share with the event template id.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.scheme.SchemeParser
import kr.solvavik.lib.kakao.R

internal class EventShareSchemeHandler(
    private val parser: SchemeParser,
    private val activity: GCWebActivity,
) : () -> Unit {
    override fun invoke() {
        val eventno = parser.getQueryParameter("eventno").orEmpty()
        val url = parser.getQueryParameter("url").orEmpty()
        val img = parser.getQueryParameter("img").orEmpty()
        // Only title has a fallback, the view model's title; every other missing field becomes an
        // empty string.
        val title =
            parser.getQueryParameter("title") ?: activity.viewModel.title
        // Each pipe becomes a newline, so "A|B" is sent as two lines.
        val label =
            parser.getQueryParameter("label").orEmpty()
                .replace("|", "\n")

        activity.shareCustomTemplate(
            templateId = activity.getString(R.string.share_kakao_event).toLong(),
            callParam = mutableMapOf(
                "eventno" to eventno,
                "url" to url,
                "img" to img,
                "title" to title,
                "label" to label,
            )
        )
    }
}

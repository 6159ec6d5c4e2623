/*
 * Shares through a template whose id comes from the scheme itself, sending the imageUrl and
 * carDetailUrl query parameters and sending any missing one as an empty string.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.scheme.SchemeParser

internal class TemplateShareSchemeHandler(
    private val parser: SchemeParser,
    private val activity: GCWebActivity,
) : () -> Unit {
    override fun invoke() {
        // A missing or non-numeric templateId such as "abc" yields null, so nothing is shared.
        val templateId = runCatching { parser.getQueryParameter("templateId")?.toLong() }.getOrNull()
        if (templateId != null) {
            val imageUrl =
                parser.getQueryParameter("imageUrl").orEmpty()
            val carDetailUrl =
                parser.getQueryParameter("carDetailUrl").orEmpty()

            activity.shareCustomTemplate(
                templateId = templateId,
                callParam = mutableMapOf(
                    "imageUrl" to imageUrl,
                    "carDetailUrl" to carDetailUrl
                )
            )
        }
    }
}

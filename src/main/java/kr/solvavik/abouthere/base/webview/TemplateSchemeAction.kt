/*
 * Shares a Kakao template whose id comes from the scheme's "templateId". The image and car detail
 * URLs are passed as template arguments.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.scheme.SchemeParser

internal class TemplateSchemeAction(
    private val parser: SchemeParser,
    private val fragment: GCWebFragment
) : () -> Unit {
    override fun invoke() {
        var id: Long? = null
        try {
            // A non-numeric templateId is swallowed and leaves id null, so nothing is shared.
            id = parser.getQueryParameter("templateId")?.toLong()
        } catch (e: Exception) {
        }

        if (id != null) {
            // A missing imageUrl or carDetailUrl is sent as an empty string.
            val imageUrl = parser.getQueryParameter("imageUrl") ?: ""
            val carDetailUrl = parser.getQueryParameter("carDetailUrl") ?: ""

            fragment.shareKakaoTemplate(
                id,
                mutableMapOf(
                    "imageUrl" to imageUrl,
                    "carDetailUrl" to carDetailUrl
                )
            )
        }
    }
}

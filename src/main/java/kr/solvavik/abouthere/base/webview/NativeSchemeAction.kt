/*
 * Reads the id and params query values from a scheme and uses them to share a custom template.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.extension.uriStringToMap
import kr.solvavik.abouthere.base.scheme.SchemeParser

//스킴의 id, params 쿼리를 파싱해 전달
internal class NativeSchemeAction(
    private val parser: SchemeParser,
    private val activity: GCWebActivity
) : () -> Unit {

    override fun invoke() {
        try {
            // A missing or non-numeric id becomes null, and then nothing is shared. Params lose
            // their outer square brackets and are split on commas into a decoded map.
            parser.getQueryParameter("id")?.toLong()
        } catch (e: Exception) {
            null
        }?.let { id: Long ->
                parser.getQueryParameter("params", false)
                    ?.removeSurrounding("[", "]")
                    ?.let { params: String ->
                        activity.shareCustomTemplate(id, params.uriStringToMap(",", isDecode = true))
                    }
            }
    }
}

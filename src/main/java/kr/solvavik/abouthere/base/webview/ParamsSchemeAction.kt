/*
 * Reads a numeric id and a bracketed "params" list from a scheme, then shares a Kakao template
 * with that id and the parsed map.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.extension.uriStringToMap
import kr.solvavik.abouthere.base.scheme.SchemeParser

internal class ParamsSchemeAction(
    private val parser: SchemeParser,
    private val fragment: GCWebFragment
) : () -> Unit {
    override fun invoke() {
        var id: Long? = null
        try {
            // A missing or non-numeric id leaves id null, so nothing is shared. For example, "abc"
            // throws and the error is swallowed.
            id = parser.getQueryParameter("id")?.toLong()
        } catch (e: Exception) {
        }

        if (id != null) {
            // For example, "[a=1,b=2]" loses its brackets to become "a=1,b=2". That is split on
            // commas and decoded into a map.
            parser.getQueryParameter("params", false)
                ?.removeSurrounding("[", "]")
                ?.let {
                    fragment.shareKakaoTemplate(id, it.uriStringToMap(",", isDecode = true))
                }
        }
    }
}

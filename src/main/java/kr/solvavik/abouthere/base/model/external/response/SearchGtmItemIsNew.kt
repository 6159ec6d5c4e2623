/*
 * Returns a badge's server code as text; when there is no code, calling toString on null gives
 * "null".
 */
package kr.solvavik.abouthere.base.model.external.response

import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge

private object SearchGtmItemIsNew: (Badge) -> String{
    override fun invoke(badge: Badge): String {
        return badge.code?.serverCode.toString()
    }
}

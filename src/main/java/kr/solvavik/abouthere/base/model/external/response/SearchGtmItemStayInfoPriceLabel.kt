/*
 * Joins a badge's title and then its text with no separator, and a missing part contributes
 * nothing.
 */
package kr.solvavik.abouthere.base.model.external.response

import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge

private object SearchGtmItemStayInfoPriceLabel: (Badge) -> String{
    override fun invoke(badge: Badge): String {
        return (badge.title.orEmpty()) + (badge.text.orEmpty())
    }
}

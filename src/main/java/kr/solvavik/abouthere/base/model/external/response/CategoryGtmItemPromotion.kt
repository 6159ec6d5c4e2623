/*
 * Formats a promotion as its title, a caret, then its content text; for example, title A and text
 * B give "A^B".
 */
package kr.solvavik.abouthere.base.model.external.response

import kr.solvavik.abouthere.base.model.external.data.sellercard.Promotion

private object CategoryGtmItemPromotion: (Promotion) -> String{
    override fun invoke(promotion: Promotion): String {
        return "${promotion.title}^${promotion.content?.text}"
    }
}

/*
 * Runs a promotion through convertPromotionText and substitutes an empty string when that result
 * is null.
 */
package kr.solvavik.abouthere.base.model.external.response

import kr.solvavik.abouthere.base.model.external.data.sellercard.Promotion

private object SearchGtmItemPromotion: (Promotion) -> String{
    override fun invoke(promotion: Promotion): String {
        return promotion.convertPromotionText() ?: ""
    }
}

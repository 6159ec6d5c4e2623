/*
 * Closed set of badge kinds; the two text kinds allow null text, which ItemCardBadge draws as
 * nothing.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price

import kr.solvavik.abouthere.common.yds.components.tag.model.Logotype

sealed class ItemCardBadgeType {
    data class LogoTag(val logotype: Logotype) : ItemCardBadgeType()
    data class Text(val text: String?) : ItemCardBadgeType()
    data class Tag(val text: String?) : ItemCardBadgeType()
}

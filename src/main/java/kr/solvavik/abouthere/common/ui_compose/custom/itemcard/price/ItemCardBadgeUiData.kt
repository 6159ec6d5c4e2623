/*
 * Holds badges in an ImmutableList, which Compose treats as stable, in drawing order.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price

import kotlinx.collections.immutable.ImmutableList

data class ItemCardBadgeUiData(
    val badges: ImmutableList<ItemCardBadgeType>
)

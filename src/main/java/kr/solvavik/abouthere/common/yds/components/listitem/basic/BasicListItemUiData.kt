/*
 * Bundles what one basic list item displays: the required list text, optional texts, icon and
 * badges, and the size and color, which default to their Default variants. A non-null
 * secondaryText selects two-line padding.
 */
package kr.solvavik.abouthere.common.yds.components.listitem.basic

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class BasicListItemUiData(
    val listText: String,
    val subText: String? = null,
    val secondaryText: String? = null,
    val size: BasicListItemSize = BasicListItemSize.Default,
    val color: BasicListItemColor = BasicListItemColor.Default,
    @DrawableRes val leadingIconResId: Int? = null,
    val isShowDotBadge: Boolean = false,
    val numberBadgeValue: String? = null,
)

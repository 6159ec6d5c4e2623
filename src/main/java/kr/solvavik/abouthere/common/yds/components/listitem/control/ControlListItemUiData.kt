/*
 * Bundles the display state of a control list item. Only size is required; color, texts and the
 * selected, disabled and sorting flags have defaults.
 */
package kr.solvavik.abouthere.common.yds.components.listitem.control

import androidx.compose.runtime.Stable

@Stable
data class ControlListItemUiData(
    val size: ControlListItemSize,
    val style: ControlListItemColor = ControlListItemColor.Default,
    val listText: String = "",
    val subText: String? = null,
    val secondaryText: String? = null,
    val isSelected: Boolean = false,
    val isDisabled: Boolean = false,
    val isSorting: Boolean = false
)

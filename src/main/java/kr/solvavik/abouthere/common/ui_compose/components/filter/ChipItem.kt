/*
 * Pairs an integer range with the label shown for one filter chip.
 */
package kr.solvavik.abouthere.common.ui_compose.components.filter

import kotlin.ranges.IntRange

data class ChipItem(
    val value : IntRange,
    val text : String
)

/*
 * Holds an icon's active flag and whether changing it should animate.
 */
package kr.solvavik.abouthere.common.yds.components.tab.expandable

import androidx.compose.runtime.Immutable

@Immutable
data class AnimatedIcon(
    val isActive: Boolean,
    val showAnimation: Boolean
)

/*
 * Holds a lazy-list item body that shows the ColorHover palette sample, kept as one top-level
 * lambda instance.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.foundation.palette.ColorHover

internal val colorHoverItem: @Composable LazyItemScope.() -> Unit = {
    ColorHover()
}

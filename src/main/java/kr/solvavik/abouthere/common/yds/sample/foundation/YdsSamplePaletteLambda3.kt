/*
 * Holds a lazy-list item body that shows the ColorRed palette sample, kept as one top-level lambda
 * instance.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.foundation.palette.ColorRed

internal val colorRedItem: @Composable LazyItemScope.() -> Unit = {
    ColorRed()
}

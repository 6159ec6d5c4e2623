/*
 * Holds a lazy-list item body that shows the ColorMulti palette sample, kept as one top-level
 * lambda instance.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.sample.foundation.palette.ColorMulti

internal val colorMultiItem: @Composable LazyItemScope.() -> Unit = {
    ColorMulti()
}

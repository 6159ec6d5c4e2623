/*
 * Holds the palette section's header body, a version banner marked YdsCode.DONE with the version
 * from YdsInfo.Palette, for use in a lazy list.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

internal val paletteVersionHeader: @Composable LazyItemScope.() -> Unit = {
    VersionBanner(YdsCode.DONE, YdsInfo.Palette.version)
}

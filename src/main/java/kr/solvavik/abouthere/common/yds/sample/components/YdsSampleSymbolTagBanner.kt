/*
 * Renders the symbol-tag sample's header item as a version banner.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

@Composable
fun LazyItemScope.YdsSampleSymbolTagBanner() {
    // Passes status code DONE, and the Figma version shown is read from YdsInfo.SymbolTag, so
    // changing that entry changes this banner.
    VersionBanner(
        code = YdsCode.DONE,
        figmaVersion = YdsInfo.SymbolTag.version
    )
}

/*
 * Renders the state-tag sample's header item as a version banner; the LazyItemScope receiver means
 * it can only be called inside a lazy-list item.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

@Composable
fun LazyItemScope.YdsSampleStateTagBanner() {
    // Passes status code DONE, and the Figma version shown is read from YdsInfo.StateTag, so
    // changing that entry changes this banner.
    VersionBanner(
        code = YdsCode.DONE,
        figmaVersion = YdsInfo.StateTag.version
    )
}

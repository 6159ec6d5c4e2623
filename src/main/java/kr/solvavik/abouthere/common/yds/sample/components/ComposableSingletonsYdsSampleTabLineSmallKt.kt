/*
 * Provides two lazy-list item bodies for the small line tab sample: a DONE version banner for
 * YdsInfo.TabLineSmall.version, then LineSmallTab.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.components.tab.line.LineSmallTab
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

/**
 * Each lambda lives once in this object and is reused; var lets internal code replace it.
 */
object `ComposableSingletons$YdsSampleTabLineSmallKt` {
    // Sticky header with the component's version banner
    internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        VersionBanner(YdsCode.DONE, YdsInfo.TabLineSmall.version)
    }

    /**
     * Shows LineSmallTab with no arguments, so its own defaults apply inside the item scope.
     */
    internal var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        LineSmallTab()
    }
}

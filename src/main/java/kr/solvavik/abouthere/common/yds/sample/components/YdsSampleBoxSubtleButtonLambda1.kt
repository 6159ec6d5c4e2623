/*
 * Holds the box-subtle-button sample's only lazy-list item content, a version banner built from
 * YdsInfo.BoxSubtleButton.version with YdsCode.DONE, stored once on a singleton object for reuse.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

internal object `ComposableSingletons$YdsSampleBoxSubtleButtonKt` {

    // Sticky header with the component's version
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        VersionBanner(YdsCode.DONE, YdsInfo.BoxSubtleButton.version)
    }
}

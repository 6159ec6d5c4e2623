/*
 * Holds one fixed composable item body for a lazy list, a LazyItemScope extension passed directly
 * as an item.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

internal object ComposableSingletonsYdsSampleListKt {
    /**
     * Passes YdsCode.EMPTY with YdsInfo.List.version, read each time the item composes.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        VersionBanner(YdsCode.EMPTY, YdsInfo.List.version)
    }
}

/*
 * Holds two fixed composable item bodies for a lazy list, each a LazyItemScope extension, so they
 * can be passed directly as list items without being rebuilt.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

internal object `ComposableSingletons$YdsSampleImageKt` {
    /**
     * Reads YdsInfo.Image.version each time the item composes.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        VersionBanner(YdsCode.EMPTY, YdsInfo.Image.version)
    }
    /**
     * Shows a static Korean notice that this sample is not implemented yet.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Text("아직 구현 되지 않았습니다.  🙏🏻")
    }
}

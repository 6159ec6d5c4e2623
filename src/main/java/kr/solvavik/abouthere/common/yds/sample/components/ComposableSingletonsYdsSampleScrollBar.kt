/*
 * Holds two composable lazy-list item lambdas as fields of a singleton, so each is created once
 * and reused: a version banner for the ScrollBar sample, then a fixed notice.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

object ComposableSingletonsYdsSampleScrollBar {
    /**
     * The banner gets YdsCode.EMPTY and the ScrollBar entry's version from YdsInfo.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        VersionBanner(
            code = YdsCode.EMPTY,
            figmaVersion = YdsInfo.ScrollBar.version
        )
    }

    /**
     * The Korean text says the sample is not implemented yet.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        Text(text = "아직 구현 되지 않았습니다.  🙏🏻")
    }
}

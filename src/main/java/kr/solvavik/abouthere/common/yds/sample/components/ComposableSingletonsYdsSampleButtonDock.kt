/*
 * Keeps two composable lazy-list item bodies for the button dock sample, each created once as an
 * object field and reused.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

internal object ComposableSingletonsYdsSampleButtonDock {
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        VersionBanner(YdsCode.EMPTY, YdsInfo.ButtonDock.version)
    }

    /**
     * Renders one fixed Korean text line and, unlike lambda1, reads nothing from YdsInfo.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        Text("아직 구현 되지 않았습니다.  🙏🏻")
    }
}

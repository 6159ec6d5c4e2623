/*
 * Holds composable lambdas typed with a LazyItemScope receiver, so they can run as item content in
 * a lazy list. Because they are object properties, each lambda is built once and the same instance
 * is reused.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsYdsSampleSearchBar {
    /**
     * Reads YdsInfo.SearchBar.version each time it runs and passes it with YdsCode.EMPTY.
     */
    internal val lambda1: @Composable (LazyItemScope.() -> Unit) = {
        VersionBanner(YdsCode.EMPTY, YdsInfo.SearchBar.version)
    }

    /**
     * Shows fixed text and takes no parameters or state.
     */
    internal val lambda2: @Composable (LazyItemScope.() -> Unit) = {
        Text("아직 구현 되지 않았습니다.  🙏🏻")
    }
}

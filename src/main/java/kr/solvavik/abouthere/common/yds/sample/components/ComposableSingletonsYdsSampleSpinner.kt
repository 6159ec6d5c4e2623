/*
 * Holds one composable lambda typed with a LazyItemScope receiver for use as lazy list item
 * content; as an object property, it is built once and reused.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsYdsSampleSpinner {
    /**
     * Reads YdsInfo.Spinner.version each time it runs and passes it with YdsCode.EMPTY.
     */
    internal val lambda1: @Composable (LazyItemScope.() -> Unit) = {
        VersionBanner(YdsCode.EMPTY, YdsInfo.Spinner.version)
    }
}

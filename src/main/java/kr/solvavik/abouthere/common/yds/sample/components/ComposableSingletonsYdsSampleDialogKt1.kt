/*
 * Holds one reusable lazy-list item lambda that shows the version banner with the dialog version
 * and an empty code.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

internal object ComposableSingletonsYdsSampleDialogKt {
    /**
     * Built once, when the object is first accessed.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit =
        {
            VersionBanner(YdsCode.EMPTY, YdsInfo.Dialog.version)
        }
}

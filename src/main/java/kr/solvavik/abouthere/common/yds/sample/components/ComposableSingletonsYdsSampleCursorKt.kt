/*
 * Groups two reusable lazy-list item lambdas in one object: the first passes the cursor version
 * and an empty code to the version banner, the second renders one fixed string.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

internal object `ComposableSingletons$YdsSampleCursorKt` {
    /**
     * Created once when the object initializes and shared by every caller.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        VersionBanner(YdsCode.EMPTY, YdsInfo.Cursor.version)
    }
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Text("\uc544\uc9c1 \uad6c\ud604 \ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.  \ud83d\ude4f\ud83c\udffb")
    }
}

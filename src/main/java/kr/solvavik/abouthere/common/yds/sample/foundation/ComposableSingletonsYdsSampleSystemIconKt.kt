/*
 * Holds two composable item bodies for a lazy list: one shows a banner marked DONE with the
 * SystemIcon version from YdsInfo, the other renders the SystemIcon sample.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.foundation.icon.SystemIcon
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

object ComposableSingletonsYdsSampleSystemIconKt {

    /**
     * Created once with the object, so every read returns the same lambda instance.
     */
    internal val lambda1: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            VersionBanner(
                YdsCode.DONE,
                YdsInfo.SystemIcon.version,
            )
        }

    internal val lambda2: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            SystemIcon()
        }
}

/*
 * Keeps the bottom-navigation sample's lazy-list item content as composable lambdas on a singleton
 * object, so each lambda instance is created once and then reused.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

internal object ComposableSingletonsYdsSampleBottomNavigationKt {

    // Sticky header with the component's version
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        VersionBanner(YdsCode.DONE, YdsInfo.BottomNavigation.version)
    }

    /**
     * Second item: a fixed text notice shown in place of a component demo, taking no parameters
     * and holding no state.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Text(text = "아직 구현 되지 않았습니다.  🙏🏻")
    }
}

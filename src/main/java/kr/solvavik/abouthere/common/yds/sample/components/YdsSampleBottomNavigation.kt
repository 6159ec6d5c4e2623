package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

/**
 * Lazy-list item showing the BottomNavigation version banner with YdsCode.EMPTY, since no sample
 * code accompanies it.
 */
internal val bottomNavigationLambda1: @Composable LazyItemScope.() -> Unit = {
    VersionBanner(
        code = YdsCode.EMPTY,
        version = YdsInfo.BottomNavigation.version
    )
}

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

/**
 * Lazy-list item showing the Banner component's version banner; YdsCode.EMPTY is passed because no
 * sample code is displayed for it.
 */
internal val bannerLambda1: @Composable LazyItemScope.() -> Unit = {
    VersionBanner(
        code = YdsCode.EMPTY,
        version = YdsInfo.Banner.version
    )
}

/**
 * Placeholder item rendered in place of a Banner sample, stating it is not implemented yet.
 */
internal val bannerLambda2: @Composable LazyItemScope.() -> Unit = {
    Text("아직 구현 되지 않았습니다.  🙏🏻")
}

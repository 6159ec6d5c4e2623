/*
 * Defines one composable list-item lambda for the Pagination sample, and it shows only the version
 * banner. Unlike the other samples, this object has no second item with body content.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

/**
 * Yds Sample / Pagination 컴포넌트 를 표시해주는 Composable 목록
 */
object `ComposableSingletons$YdsSamplePaginationKt` {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        VersionBanner(
            code = YdsCode.EMPTY,
            figmaVersion = YdsInfo.Pagination.version
        )
    }
}

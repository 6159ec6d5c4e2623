/*
 * Provides the PageTitle sample's list-item lambdas: a version banner tied to
 * YdsInfo.PageTitle.version and a fixed Korean text line.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

/**
 * Yds Sample / PageTitle 컴포넌트 를 표시해주는 Composable 목록
 */
object `ComposableSingletons$YdsSamplePageTitleKt` {
    /**
     * Passes EMPTY as the status code, as the OptionLayer and Pagination banners also do.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        VersionBanner(
            code = YdsCode.EMPTY,
            figmaVersion = YdsInfo.PageTitle.version
        )
    }

    /**
     * Shows the same literal as the OptionLayer sample's second lambda.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "아직 구현 되지 않았습니다.  \uD83D\uDE4F\uD83C\uDFFB"
        )
    }
}

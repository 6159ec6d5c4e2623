/*
 * Holds two composable list-item lambdas for the OptionLayer sample: a version banner and a fixed
 * text line. Because each is stored in a val, every read returns the same lambda instance.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

/**
 * Yds Sample / OptionLayer 컴포넌트 를 표시해주는 Composable 목록
 */
object `ComposableSingletons$YdsSampleOptionLayerKt` {
    /**
     * Passes YdsCode.EMPTY as the status code, unlike the DONE code used by the Notice sample's
     * banner.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        VersionBanner(
            code = YdsCode.EMPTY,
            figmaVersion = YdsInfo.OptionLayer.version
        )
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "아직 구현 되지 않았습니다.  \uD83D\uDE4F\uD83C\uDFFB"
        )
    }
}

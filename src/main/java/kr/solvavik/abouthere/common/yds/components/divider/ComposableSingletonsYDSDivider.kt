/*
 * Holds four fixed composable lambdas, each drawing a YDSDivider in the SmallPrimary style, which
 * differ only in which sides get spacing20: none, both, top only or bottom only.
 */
package kr.solvavik.abouthere.common.yds.components.divider

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.foundation.spacing20

/**
 * 스타일별 YDS Divider 를 그리는 Composable 람다 모음
 */
internal object ComposableSingletonsYDSDivider {

    /**
     * With no spacing given, both top and bottom fall back to SmallPrimary's 0.dp defaults.
     */
    internal val lambda1: @Composable () -> Unit = {
        YDSDivider(
            style = DividerStyle.SmallPrimary()
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        YDSDivider(
            style = DividerStyle.SmallPrimary(
                topSpacing = spacing20,
                bottomSpacing = spacing20
            )
        )
    }

    /**
     * Bottom spacing keeps its 0.dp default.
     */
    internal val lambda3: @Composable () -> Unit = {
        YDSDivider(
            style = DividerStyle.SmallPrimary(
                topSpacing = spacing20
            )
        )
    }

    /**
     * Top spacing keeps its 0.dp default.
     */
    internal val lambda4: @Composable () -> Unit = {
        YDSDivider(
            style = DividerStyle.SmallPrimary(
                bottomSpacing = spacing20
            )
        )
    }
}

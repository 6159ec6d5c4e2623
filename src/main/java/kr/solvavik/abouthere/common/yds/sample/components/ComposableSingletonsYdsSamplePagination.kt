/*
 * Holds two composable lazy-list item lambdas as fields of a singleton, so each is created once:
 * the first hands its LazyItemScope receiver to lambda_1, the second shows a fixed notice.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsYdsSamplePagination {
    internal val lambda1: @Composable LazyItemScope.() -> Unit = { `ComposableSingletons$YdsSamplePaginationKt`.lambda_1(this) }

    /**
     * The Korean text says the sample is not implemented yet.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "아직 구현 되지 않았습니다.  🙏🏻",
        )
    }
}

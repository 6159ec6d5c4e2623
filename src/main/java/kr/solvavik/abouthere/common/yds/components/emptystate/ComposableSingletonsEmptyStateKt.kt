/*
 * Holds five shared composable lambdas: four empty column-scoped contents and one that shows an
 * EmptyState with a warning icon, a screen-load failure title and description, and a go-home
 * action label.
 */
package kr.solvavik.abouthere.common.yds.components.emptystate

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.R

object ComposableSingletonsEmptyStateKt {
    internal val lambda1: @Composable (ColumnScope.() -> Unit) = {}

    internal val lambda2: @Composable (ColumnScope.() -> Unit) = {}

    internal val lambda3: @Composable (ColumnScope.() -> Unit) = {}

    internal val lambda4: @Composable (ColumnScope.() -> Unit) = {}

    /**
     * Only icon and text are passed, so every other EmptyState parameter keeps its default.
     */
    internal val lambda5: @Composable () -> Unit = {
        EmptyState(
            iconResId = R.drawable.icn_yds_warning,
            title = "화면을 불러올 수 없어요",
            description = "문제가 계속되면 고객센터로 문의해주세요.",
            actionText = "홈으로 가기"
        )
    }
}

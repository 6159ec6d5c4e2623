/*
 * Holds fixed composable lambdas for the title bars: eight empty row, box or plain bodies, one
 * CategoryTopNavigationTitle with an oversized title, and a column comparing
 * CategoryHomeTopNavigation variants.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTopNavigationTitle {

    internal val lambda_1: @Composable RowScope.() -> Unit = {}

    internal val lambda_2: @Composable RowScope.() -> Unit = {}

    internal val lambda_3: @Composable RowScope.() -> Unit = {}

    internal val lambda_4: @Composable () -> Unit = {}

    internal val lambda_5: @Composable RowScope.() -> Unit = {}

    internal val lambda_6: @Composable BoxScope.() -> Unit = {}

    internal val lambda_7: @Composable RowScope.() -> Unit = {}

    internal val lambda_8: @Composable () -> Unit = {}

    /**
     * The title repeats one segment many times, so it is far longer than the short date and person
     * values beside it.
     */
    internal val lambda_9: @Composable () -> Unit = {
        CategoryTopNavigationTitle(
            title = "강남/역삼/삼성/신사/청담청담청담청담청담청담청담청담청담청담청담청담청담청담청담청담청담청담청담청담",
            date = "4.20 목 - 4.21 금",
            person = "2명",
        )
    }

    internal val lambda_10: @Composable () -> Unit = {

        Column {
            CategoryHomeTopNavigation(
                title = "모텔",
                rightButtonText = "지도로 설정",
            )

            // The second bar omits rightButtonText, so it shows that parameter's default under the
            // first bar, which sets it.
            CategoryHomeTopNavigation(
                title = "모텔",
            )
        }

    }
}

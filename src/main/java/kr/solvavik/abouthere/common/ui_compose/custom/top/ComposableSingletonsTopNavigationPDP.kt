/*
 * Holds one fixed composable that stacks TopNavigationPDP bars in a Column, each built from a
 * TopNavigationPDPUiData with the same title, so only the liked and collapsed flags differ between
 * rows.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsTopNavigationPDP {

    /**
     * Stacks all four combinations of isLiked and isCollapsed, so every icon state can be
     * compared side by side in one column.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Column {

            // Expanded and not liked is the baseline row that the other three are compared
            // against.
            TopNavigationPDP(
                uiData = TopNavigationPDPUiData(
                    title = "Title",
                    isLiked = false
                ),
                isCollapsed = false
            )

            // Each 20dp spacer keeps neighbouring bars apart so their icons read separately.
            Spacer(modifier = Modifier.size(20.dp))

            TopNavigationPDP(
                uiData = TopNavigationPDPUiData(
                    title = "Title",
                    isLiked = true
                ),
                isCollapsed = false
            )

            Spacer(modifier = Modifier.size(20.dp))

            TopNavigationPDP(
                uiData = TopNavigationPDPUiData(
                    title = "Title",
                    isLiked = false
                ),
                isCollapsed = true
            )

            Spacer(modifier = Modifier.size(20.dp))

            TopNavigationPDP(
                uiData = TopNavigationPDPUiData(
                    title = "Title",
                    isLiked = true
                ),
                isCollapsed = true
            )

            // This spacer follows the last bar, so it pads the column's bottom by 20dp, giving
            // four bars and four gaps in all.
            Spacer(modifier = Modifier.size(20.dp))
        }
    }
}

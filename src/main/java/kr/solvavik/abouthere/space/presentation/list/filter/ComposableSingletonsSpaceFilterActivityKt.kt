/*
 * Keeps three composable lambdas as fields of one object, each built once when the object
 * initializes: an invisible divider, a filter bottom bar and a filter top bar.
 */
package kr.solvavik.abouthere.space.presentation.list.filter

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.transparent
import kr.solvavik.abouthere.space.model.ui.SpaceFilterContract

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsSpaceFilterActivityKt {
    /**
     * Zero thickness and a transparent color make this divider take no visible space.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Divider(
            thickness = 0.dp,
            color = transparent,
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        SpaceFilterBottomBar(
            uiState = SpaceFilterContract.UiState(),
            onReset = {},
            onConfirm = {},
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        SpaceFilterTopBar()
    }
}

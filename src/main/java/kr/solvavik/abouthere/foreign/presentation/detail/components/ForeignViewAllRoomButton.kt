/*
 * Draws a full-width, large, primary BoxButton labelled with the shared view-all-rooms string. The
 * enabled flag and the optional click callback pass straight through.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kr.solvavik.abouthere.common.ui.R as commonR
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize

@Composable
internal fun ForeignViewAllRoomButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // The caller's modifier sizes and places this outer Box, and the button always fills that
    // Box's width.
    Box(modifier = modifier) {
        BoxButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(commonR.string.foreign_view_all_room_button),
            size = ButtonSize.Box.Large,
            color = ButtonColor.Box.Primary,
            enabled = enabled,
            onClick = { onClick?.invoke() }
        )
    }
}

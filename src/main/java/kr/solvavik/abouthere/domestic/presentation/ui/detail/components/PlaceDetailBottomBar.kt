/*
 * Renders the bottom action bar of a place detail screen: a dock that slides in from and out to
 * the bottom edge, holding an optional call button and a room-selection button.
 * PlaceDetailBottomBarUiData drives both buttons: tel decides whether the call button appears, and
 * isEmptyRoom switches the main label and disables it. Taps go back to the caller through onTel
 * and onRoomSelect, and the bar keeps no state of its own.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.MultiButtonDock
import kr.solvavik.abouthere.common.yds.components.button.SquareIconButton
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary

@Composable
fun PlaceDetailBottomBar(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailBottomBarUiData,
    visible: Boolean = true,
    onTel: () -> Unit = {},
    onRoomSelect: () -> Unit = {}
) {
    // The offset lambdas return the full content height, so the bar starts and ends fully below
    // its own position; enter and exit share the same 200 ms tween.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            initialOffsetY = { it },
            animationSpec = tween(
                durationMillis = 200,
                easing = LinearOutSlowInEasing
            )
        ),
        exit = slideOutVertically(
            targetOffsetY = { it },
            animationSpec = tween(
                durationMillis = 200,
                easing = LinearOutSlowInEasing
            )
        )
    ) {

        // The caller's modifier is applied to the dock inside AnimatedVisibility, so it moves with
        // the slide, and the primary background is added after it.
        MultiButtonDock(
            modifier = modifier.background(backgroundPrimary),
            firstButton = {
                // The call button is shown only when a phone number is present
                if (!uiData.tel.isNullOrBlank()) {
                    // A null, empty or whitespace-only tel leaves this slot empty.
                    SquareIconButton(
                        iconRes = R.drawable.icn_call,
                        size = ButtonSize.SquareIcon.XLarge,
                        color = ButtonColor.Box.OutlineSecondary,
                        onClick = { onTel() }
                    )
                }
            },
            secondButton = {
            BoxButton(
                modifier = Modifier.weight(1f),
                text = when {
                    // With no rooms, the label changes and enabled becomes false, so onRoomSelect
                    // cannot fire.
                    uiData.isEmptyRoom -> stringResource(id = R.string.building_impossible_reservation_room)
                    else -> stringResource(id = R.string.building_select_room)
                },
                size = ButtonSize.Box.XLarge,
                color = ButtonColor.Box.Primary,
                enabled = !uiData.isEmptyRoom,
                onClick = { onRoomSelect() },
            )
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PlaceDetailBottomBarPreview() {
    // A non-blank tel makes the preview show both buttons.
    PlaceDetailBottomBar(
        uiData = PlaceDetailBottomBarUiData(tel = "02-1234-5678", isEmptyRoom = false)
    )
}

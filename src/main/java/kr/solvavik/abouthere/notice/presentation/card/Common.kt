/*
 * Compose building blocks for notice cards: a slot that lets a card be swiped from end to start to
 * reveal a background, a trash button meant for that background, and a notification icon with an
 * optional dot badge. SwipeableCardSlot wraps GCSwipeToDismiss, calls the caller's remove callback
 * once the swipe passes half its threshold, and animates back when the caller sets isReset.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package kr.solvavik.abouthere.notice.presentation.card

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.rememberDismissState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.swipe.GCSwipeToDismiss
import kr.solvavik.abouthere.common.yds.components.badge.DotBadge
import kr.solvavik.abouthere.common.yds.extension.SVGImage
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.spacing4
import kr.solvavik.lib.coil.CoilData

@Preview
@Composable
fun NotificationCalendarIconPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
    }
}

@Composable
fun SwipeableCardSlot(
    modifier: Modifier = Modifier,
    swipeableState: DismissState = rememberDismissState(DismissValue.Default),
    willRemoveAction: () -> Unit = {},
    isReset: Boolean = false,
    background: @Composable BoxScope.() -> Unit,
    dismissContent: @Composable RowScope.() -> Unit,
) {
    // Threshold in pixels, shared by the dismiss widget and the half-way check below.
    val threshold = dpToPx(87)
    // Negative because an end-to-start swipe moves the offset below zero; with a 200 px threshold
    // this is -100 px. It is remembered without a key, so it keeps the value from the first
    // composition.
    val halfOfMovement = remember { mutableStateOf(-0.5f * threshold) }

    // Keyed on isReset, so the effect restarts on each change and only snaps the card back to
    // Default, over 100 ms, when the flag turns true.
    LaunchedEffect(isReset) {
        if (isReset) {
            swipeableState.animateTo(targetValue = DismissValue.Default, tween(100, easing = FastOutSlowInEasing))
        }
    }
    // Fires the remove action once the card has been swiped past half of the threshold
    LaunchedEffect(swipeableState.offset.value) {
        // Relaunched on every new offset, so each frame dragged past the mark calls
        // willRemoveAction again: an offset of -120 px with the -100 px mark fires, -80 px does
        // not. The isReset guard keeps the reset animation from firing it.
        if (!isReset && swipeableState.offset.value < halfOfMovement.value) {
            willRemoveAction()
        }
    }

    // Only end-to-start swipes are allowed, which matches the negative-offset check above, and
    // full swipe is turned off.
    GCSwipeToDismiss(
        state = swipeableState,
        directions = setOf(DismissDirection.EndToStart),
        dismissThresholds = threshold,
        enableFullSwipe = false,
        dismissContent = dismissContent,
        background = background,
        modifier = modifier,
    )
}

@Composable
fun RemoveButton(modifier: Modifier = Modifier) {
    // At 77 dp wide with 30 dp of end padding, the icon and label sit in the last 47 dp, pushed to
    // the end and centred vertically.
    Row(
        modifier = modifier.width(77.dp)
            .padding(end = 30.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RemoveIcon()
    }
}

@Composable
fun RemoveIcon() {
    Column(
        horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top
    ) {
        // No content description, since the text below carries the label.
        Icon(
            painter = painterResource(R.drawable.icn_trash),
            contentDescription = null,
            tint = contentInversePrimary
        )
        Spacer(modifier = Modifier.size(spacing4))
        Text(
            text = stringResource(id = R.string.notification_remove),
            color = contentInversePrimary,
            style = Caption1SemiBold()
        )
    }
}

@Composable
fun NotificationIcon(
    path: String?, size: Dp = 26.dp, isNew: Boolean = false
) {
    Box {
        // The 26 dp bottom padding matches the default icon size, which lifts the dot toward the
        // icon's top edge while the image stays at the bottom start.
        DotBadge(
            badgePosition = Alignment.TopStart,
            badgePadding = PaddingValues(bottom = 26.dp),
            isShowBadge = isNew,
        ) {
            SVGImage(
                Modifier
                    .size(size)
                    .align(Alignment.BottomStart),
                CoilData(path),
            )
        }
    }
}

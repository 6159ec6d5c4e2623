/*
 * Draws the important-notifications section: a section header, a card with an item's icon, title,
 * body and date, and a swipeable wrapper that exposes a remove button behind that card.
 * SwipeableImportantCard creates a remembered DismissState and passes it to SwipeableCardSlot. It
 * puts ImportantNotificationCard in the foreground, so click handling and the read overlay are the
 * same whether or not the card can be swiped. A click calls the caller's onClick and then sets the
 * item's isRead value to true. The card draws an overlay whenever that value is true, and the
 * overlay's height comes from the card's own measured row height.
 */
package kr.solvavik.abouthere.notice.presentation.card

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberDismissState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.pxToDp
import kr.solvavik.abouthere.common.yds.extension.gcShadow
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.nd8
import kr.solvavik.abouthere.common.yds.foundation.nl56
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.spacing12
import kr.solvavik.abouthere.common.yds.foundation.spacing16
import kr.solvavik.abouthere.common.yds.foundation.spacing2
import kr.solvavik.abouthere.common.yds.foundation.spacing20
import kr.solvavik.abouthere.common.yds.foundation.spacing24
import kr.solvavik.abouthere.common.yds.foundation.spacing4
import kr.solvavik.abouthere.common.yds.foundation.spacing8
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.notice.model.internal.NotificationItem
import kr.solvavik.abouthere.notice.model.internal.NotificationType

/**
 * Section header: a full-width 16dp gap, then the bold title string padded spacing20 horizontally
 * and 12dp vertically, all on backgroundSecondary.
 */
@Composable
fun ImportantNotificationTitle() {
    Column(
        modifier = Modifier
            .background(color = backgroundSecondary)
            .fillMaxWidth()
    ) {
        // The gap repeats the column's background colour, so it looks like part of the same strip
        // above the title.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(backgroundSecondary)
        )
        Text(
            text = stringResource(id = R.string.notification_important_alarm_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = spacing20,
                    vertical = 12.dp
                ),
            color = contentPrimary,
            style = Title2Bold(),
        )
    }
}

/**
 * Wraps one item in SwipeableCardSlot with a remove button as the background layer. index is never
 * read here; it is only passed unchanged to onClick and onDismissedItem. activedRemoveAnimation is
 * compared with data to decide whether this card should be reset.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeableImportantCard(
    data: NotificationItem,
    isLastItem: Boolean = false,
    activedRemoveAnimation: NotificationItem? = null,
    index: Int = 0,
    onClick: (item: NotificationItem, index: Int) -> Unit = { _, _ -> },
    onDismissedItem: (item: NotificationItem, index: Int) -> Unit = { _, _ -> },
    willRemoveAction: (item: NotificationItem?) -> Unit = {},
) {
    // The state starts at Default (not swiped). Because it is remembered, the swipe position
    // survives recomposition at this call site.
    val dismissState =
        rememberDismissState(DismissValue.Default)

    // The bottom padding is spacing24 for the last item and 6dp otherwise. Two neighbouring cards
    // therefore sit 6 + 6 = 12dp apart. isReset is true only when this card is off Default and is
    // not the item in activedRemoveAnimation. For example, a swiped card is flagged for reset
    // while another item is being removed. willRemoveAction is forwarded with this card's own data
    // bound in.
    SwipeableCardSlot(
        modifier = Modifier
            .background(
                color = backgroundSecondary
            )
            .padding(
                start = spacing20,
                end = spacing20,
                top = 6.dp,
                bottom = if (isLastItem) spacing24 else 6.dp
            ),
        swipeableState = dismissState,
        willRemoveAction = {
            willRemoveAction(data)
        },
        isReset = activedRemoveAnimation != data &&
                dismissState.currentValue != DismissValue.Default,
        background = {
            Box(
                modifier = Modifier.matchParentSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Remembered so the same interaction source persists across recompositions of the
                // background slot.
                val clickSource = remember {
                    MutableInteractionSource()
                }

                // The button fills the slot's height and is pinned to the end edge. It is clipped
                // to spacing8 corners before being painted contentCritical, so the fill follows
                // the rounded shape. A tap calls onDismissedItem with this item and index, without
                // a ripple.
                RemoveButton(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd)
                        .clip(
                            shape = RoundedCornerShape(spacing8)
                        )
                        .background(color = contentCritical)
                        .clickableWithoutRipple(
                            interactionSource = clickSource
                        ) {
                            onDismissedItem(data, index)
                        }
                )
            }
        }
    ) {
        // The foreground is the same card used outside the swipe wrapper, with onClick passed
        // through unchanged.
        ImportantNotificationCard(
            data = data,
            index = index,
            onClick = onClick
        )
    }
}

/**
 * Shows one notification as a shadowed, rounded, tappable card. Once the item's isRead value is
 * true, the card also draws an overlay.
 */
@Composable
fun ImportantNotificationCard(
    data: NotificationItem,
    index: Int = 0,
    onClick: (item: NotificationItem, index: Int) -> Unit = {_, _ -> }
) {

    // Holds the inner row's height in pixels, as reported by onSizeChanged. It starts at 0, so the
    // read overlay has no height until the first measurement arrives.
    var cardHeight by remember { mutableStateOf(0) }

    // Modifier order matters here. The shadow comes before the clip, so it is not cut off by the
    // rounded shape. The clickable comes before the padding, so the padded margin is tappable too.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .gcShadow(
                color = nd8,
                offsetX = 0.5.dp,
                offsetY = 0.5.dp,
                blurRadius = 2.dp,
                borderRadius = spacing8
            )
            .clip(RoundedCornerShape(spacing8))
            .background(
                color = backgroundPrimary
            )
            .clickableWithoutRipple(
                interactionSource = remember { MutableInteractionSource() }
            ) {
                // The caller's callback runs before isRead is changed, so it still sees the value
                // from before the click.
                onClick(data, index)
                // The overlay further down is conditioned on this same value, which is what greys
                // out a clicked card.
                data.isRead.value = true
            }
            .padding(
                horizontal = spacing12,
                vertical = spacing16
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // This row's measured size drives the overlay's height. The overlay is drawn inside the
        // card's padding, the same area the row occupies.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .onSizeChanged {
                    // it.height is in pixels. The overlay converts it to dp through pxToDp before
                    // using it as a height.
                    cardHeight = it.height
                }
                .align(Alignment.TopStart),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {

            // The icon is drawn only when a path exists. isNew is the negation of seen, so an
            // unseen item passes isNew = true.
            if (data.icon != null) {
                NotificationIcon(path = data.icon, isNew = !data.seen)
            }

            // This spacer is drawn even when there is no icon, so the text column always starts
            // spacing8 in from the icon's position.
            Spacer(
                modifier = Modifier
                    .size(spacing8)
            )

            // spacing4 of top padding nudges the text column down relative to the top-aligned
            // icon.
            Column(
                modifier = Modifier
                    .padding(
                        top = spacing4
                    )
            ) {
                // The title appears only when it has non-whitespace text. A null or blank title
                // leaves no Text and no gap behind.
                if (!data.title.isNullOrBlank()) {
                    Text(
                        text = data.title ?: "",
                        color = contentPrimary,
                        style = Body1Bold()
                    )
                }

                // The body sits spacing2 below the title and keeps its own line breaks, as in the
                // preview's two-line content.
                if (!data.content.isNullOrBlank()) {
                    Text(
                        modifier = Modifier
                            .padding(
                                top = spacing2
                            ),
                        text = data.content ?: "",
                        color = contentPrimary,
                        style = Body1LeadingRegular()
                    )
                }

                // The date is placed 10dp below whatever text precedes it, in the tertiary colour.
                // It is dropped when null or blank.
                if (!data.date.isNullOrBlank()) {
                    Text(
                        modifier = Modifier
                            .padding(
                                top = 10.dp
                            ),
                        text = data.date ?: "",
                        color = contentTertiary,
                        style = Caption1Regular()
                    )
                }
            }

        }

        // 읽음 처리
        if (data.isRead.value) {
            // This box is declared after the row, so it draws on top of it. It matches the row's
            // width and its measured height, converted from pixels.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth()
                    .height(cardHeight.pxToDp())
                    .background(
                        color = nl56
                    )
            )
        }

    }
}


/**
 * Shows two standalone cards that differ only in the read flag, then two swipeable cards of type
 * IMPORTANT, separated by 10dp spacers.
 */
@Preview
@Composable
fun ImportantNotificationPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = backgroundSecondary)
    ) {
        // Standalone card built with read = false.
        ImportantNotificationCard(
            NotificationItem(
                key = AnyValue(""),
                notifyType = "1",
                title = "내일은 체크인하는 날이에요!",
                content = "한빛 스테이 중앙점\n오후 3시부터 체크인 가능",
                icon = "https://static.cdn.example/images/notification/icn_headset.svg",
                date = "2023-05-09 12:00:00",
                link = "yeogi://details?schemetype=point",
                read = false,
                type = NotificationType.RECENT
            )
        )
        Spacer(
            modifier = Modifier
                .size(10.dp)
        )
        // Same data as the card above except read = true.
        ImportantNotificationCard(
            NotificationItem(
                key = AnyValue(""),
                notifyType = "1",
                title = "내일은 체크인하는 날이에요!",
                content = "한빛 스테이 중앙점\n오후 3시부터 체크인 가능",
                icon = "https://static.cdn.example/images/notification/icn_headset.svg",
                date = "2023-05-09 12:00:00",
                link = "yeogi://details?schemetype=point",
                read = true,
                type = NotificationType.RECENT
            )
        )
        Spacer(
            modifier = Modifier
                .size(10.dp)
        )
        // Swipeable variant using the default arguments: not the last item, index 0, and no
        // removal in progress.
        SwipeableImportantCard(
            data = NotificationItem(
                key = AnyValue(""),
                notifyType = "1",
                title = "내일은 체크인하는 날이에요!",
                content = "한빛 스테이 중앙점\n오후 3시부터 체크인 가능",
                icon = "https://static.cdn.example/images/notification/icn_headset.svg",
                date = "2023-05-09 12:00:00",
                link = "yeogi://details?schemetype=point",
                read = true,
                type = NotificationType.IMPORTANT
            )
        )
        Spacer(
            modifier = Modifier
                .size(10.dp)
        )
        SwipeableImportantCard(
            data = NotificationItem(
                key = AnyValue(""),
                notifyType = "1",
                title = "내일은 체크인하는 날이에요!",
                content = "한빛 스테이 중앙점\n오후 3시부터 체크인 가능",
                icon = "https://static.cdn.example/images/notification/icn_headset.svg",
                date = "2023-05-09 12:00:00",
                link = "yeogi://details?schemetype=point",
                read = true,
                type = NotificationType.IMPORTANT
            )
        )
    }
}

/**
 * Previews the section header on its own.
 */
@Preview
@Composable
fun ImportantNotificationTitlePreview() {
    Column() {
        ImportantNotificationTitle(
        )
    }
}

/*
 * Renders recent-notification rows in Jetpack Compose: a plain card, a swipeable card that wraps
 * it, and a section title row. The plain card measures its content row with onSizeChanged and
 * keeps that height in remembered state. Once the item's isRead value is true, it uses that height
 * to draw a tinted box over the content. Tapping the card runs the caller's onClick and then sets
 * isRead to true. SwipeableRecentCard builds a dismiss state and a remove button, and hands both
 * to SwipeableCardSlot with the plain card as its content.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package kr.solvavik.abouthere.notice.presentation.card

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.DismissValue
import androidx.compose.material.rememberDismissState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.extension.pxToDp
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.nl56
import kr.solvavik.abouthere.common.yds.foundation.spacing12
import kr.solvavik.abouthere.common.yds.foundation.spacing20
import kr.solvavik.abouthere.common.yds.foundation.spacing4
import kr.solvavik.abouthere.common.yds.foundation.spacing8
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.notice.model.internal.NotificationItem

@Composable
internal fun RecentNotificationCard(
    data: NotificationItem,
    index: Int = 0,
    onClick: (NotificationItem, Int) -> Unit = { _, _ -> }
) {
    // Height of the content row in pixels. It stays 0 until the first measurement, so an
    // already-read card draws a zero-height overlay on its first frame.
    val cardHeight = remember { mutableStateOf(0) }
    val interactionSource = remember { MutableInteractionSource() }
    // In the click lambda, onClick runs before isRead is set. The callback therefore still sees
    // the item's earlier isRead value.
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(backgroundPrimary)
        .clickableWithoutRipple(
            interactionSource = interactionSource,
            onClick = {
                onClick.invoke(data, index)
                data.isRead.value = true
            }
        )
        .padding(horizontal = spacing20, vertical = 18.dp)) {
        // The Row is measured rather than the outer Box, so the stored height leaves out the Box's
        // 18.dp vertical padding. The overlay sits inside that padding as well, so it covers only
        // the content area.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .onSizeChanged {
                    // Every size change overwrites the stored height, so the overlay follows
                    // content that grows or shrinks, for example when text wraps onto another
                    // line.
                    cardHeight.setCardHeight(it.height)
                }
                .align(Alignment.TopStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // isNew is the negation of the item's seen flag, so an unseen item passes true.
            NotificationIcon(data.icon, isNew = !data.seen)
            Spacer(modifier = Modifier.size(spacing8))
            Column(
                modifier = Modifier.padding(top = spacing4),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each of title, content and date is skipped when it is null or blank. If all
                // three are missing, the icon is still shown.
                data.title?.also { title ->
                    if (title.isNotBlank()){
                        Text(
                            text = title,
                            color = contentPrimary,
                            style = Body1Bold()
                        )
                    }
                }
                data.content?.also { content ->
                    if (content.isNotBlank()){
                        Text(
                            modifier = Modifier.padding(top = spacing4),
                            text = content,
                            color = contentPrimary,
                            style = Body1LeadingRegular()
                        )
                    }
                }
                data.date?.also { date ->
                    if (date.isNotBlank()) {
                        Text(
                            modifier = Modifier.padding(top = 10.dp),
                            text = date,
                            color = contentTertiary,
                            style = Caption1Regular()
                        )
                    }
                }
            }
        }

        // The overlay is declared after the Row inside the same Box, so it draws on top of it. Its
        // width fills the padded area and its height comes from the measured row. For example, a
        // row measured at 300 px gives a box of 300 px passed through pxToDp.
        if (data.isRead.value) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth()
                    .height(cardHeight.getCardHeight().pxToDp())
                    .background(nl56)
            )
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
internal fun RecentNotificationPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The three sample items differ only in their two boolean arguments, one plain card and
        // two swipeable ones.
        RecentNotificationCard(
            NotificationItem(
                AnyValue(""),
                "1",
                "내일은 체크인하는 날이에요!",
                "샘플 호텔 중앙점\n오후 3시부터 체크인 가능",
                "2023-05-09 12:00:00",
                "sample://details?schemetype=point",
                false,
                false,
                "https://static.app.example/images/notification/icn_headset.svg"
            )
        )

        Spacer(modifier = Modifier.size(10.dp))

        SwipeableRecentCard(
            NotificationItem(
                AnyValue(""),
                "1",
                "내일은 체크인하는 날이에요!",
                "샘플 호텔 중앙점\n오후 3시부터 체크인 가능",
                "2023-05-09 12:00:00",
                "sample://details?schemetype=point",
                true,
                false,
                "https://static.app.example/images/notification/icn_headset.svg"
            )
        )

        Spacer(modifier = Modifier.size(10.dp))

        SwipeableRecentCard(
            NotificationItem(
                AnyValue(""),
                "1",
                "내일은 체크인하는 날이에요!",
                "샘플 호텔 중앙점\n오후 3시부터 체크인 가능",
                "2023-05-09 12:00:00",
                "sample://details?schemetype=point",
                true,
                true,
                "https://static.app.example/images/notification/icn_headset.svg"
            )
        )
    }
}

@Composable
internal fun RecentNotificationTitle() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundPrimary)
            .height(59.dp)
            .padding(horizontal = spacing20),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacing12),
            text = stringResource(R.string.notification_recent_alarm_title),
            color = contentPrimary,
            style = Title2Bold()
        )
    }
}

@Preview(
    showBackground = true
)
@Composable
internal fun RecentNotificationTitlePreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RecentNotificationTitle()
    }
}

/**
 * Swipe-to-reveal wrapper around RecentNotificationCard. It forwards data, index and onClick
 * unchanged, and adds remove handling through onDismissedItem and willRemoveAction.
 */
@Composable
internal fun SwipeableRecentCard(
    data: NotificationItem,
    index: Int = 0,
    activatedRemoveAnimation: NotificationItem? = null,
    onClick: (NotificationItem, Int) -> Unit = { _, _ -> },
    onDismissedItem: (NotificationItem, Int) -> Unit = { _, _ -> },
    willRemoveAction: (NotificationItem) -> Unit = { },
) {
    // The dismiss state is remembered for this call site and starts at Default, so the card is not
    // swiped when first composed.
    val dismissState = rememberDismissState(initialValue = DismissValue.Default)

    val background = Modifier.background(backgroundPrimary)
    // True only when the state has moved off Default and this item is not the one in
    // activatedRemoveAnimation, compared with equals. For example, a swiped card with
    // activatedRemoveAnimation null gives true, and the same swiped card named in
    // activatedRemoveAnimation gives false.
    val isBeingDismissed =
        activatedRemoveAnimation != data && dismissState.currentValue != DismissValue.Default

    // Arguments are passed by position: the background modifier, the dismiss state, a lambda that
    // calls willRemoveAction with this item, the dismissing flag, the background content, and then
    // the trailing card content.
    SwipeableCardSlot(background,
        dismissState, { willRemoveAction.invoke(data) }, isBeingDismissed, {
            // matchParentSize makes this Box take the slot's size, so the remove button fills the
            // full height at the end edge.
            Box(modifier = Modifier.matchParentSize()) {
                val interactionSource = remember { MutableInteractionSource() }
                RemoveButton(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd)
                        .background(contentCritical)
                        .clickableWithoutRipple(
                            interactionSource = interactionSource,
                            onClick = { onDismissedItem.invoke(data, index) }
                        )
                )
            }
        }) {
        RecentNotificationCard(data, index, onClick)
    }
}

/**
 * These two extensions read and write a MutableState<Int>. In this file they wrap cardHeight, on
 * the onSizeChanged write and the overlay's read.
 */
internal fun MutableState<Int>.getCardHeight() = value
internal fun MutableState<Int>.setCardHeight(value: Int) {
    this.value = value
}

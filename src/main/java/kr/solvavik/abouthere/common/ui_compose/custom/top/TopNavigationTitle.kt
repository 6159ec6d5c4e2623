/*
 * Builds top navigation bars for category and image-list screens from two slot layouts.
 * TopNavigationCenterTitleSlot measures the left and right slots first, then keeps the center slot
 * centered on the full bar width. TopNavigationTitleSlot places left, center and right side by
 * side in a Row, with an optional bottom part underneath. CategoryHomeTopNavigation and
 * ImageListTopNavigationTitle fill the centered slot with a back icon, a one-line title and a
 * right action, and can add a shadow with a raised z-index. CategoryTopNavigationTitle fills the
 * row slot with a tappable summary box whose paddings shrink on narrow screens, and the previews
 * render sample states inside GCTheme.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.RoundViewOutline
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.extension.modifier.applyShape
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingMedium
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPlaceholder
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nds96
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.shadowHeader

/**
 * Category 홈 전용
 * 텍스트 버튼
 */
@Composable
fun CategoryHomeTopNavigation(
    modifier: Modifier = Modifier,
    title: String,
    isShowShadow: Boolean = false,
    rightButtonText: String = "",
    onClickTextButton: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // The caller's modifier comes first and gets a raised z-index and the header shadow only when
    // isShowShadow is true. The fixed styling that follows (full width, nl100 background, 56dp
    // height, 8dp side padding) then applies to every bar. The back icon places clickableInterval
    // before its 10dp padding, so the padding is part of the touch area. The 18dp spacer after the
    // right button counts toward the right slot's width, and the slot layout reserves that width
    // on both sides of the title.
    TopNavigationCenterTitleSlot(
        modifier = Modifier
            .then(
                if (isShowShadow) {
                    modifier
                        .zIndex(2f)
                        .shadowHeader()
                } else {
                    modifier
                }
            )
            .fillMaxWidth()
            .background(nl100)
            .height(56.dp)
            .padding(start = 8.dp, end = 8.dp),
        left = {
            Image(
                painter = painterResource(kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_back),
                contentDescription = "topNavigationTitleLeftIcon",
                modifier = Modifier
                    .clickableInterval(
                        indication = ripple(bounded = false),
                        onClick = { onClose() }
                    )
                    .padding(10.dp)
                    .wrapContentSize(),
                colorFilter = ColorFilter.tint(contentPrimary)
            )
        },
        center = {
            Text(
                text = title,
                modifier = Modifier
                    .wrapContentSize(),
                color = contentPrimary,
                style = Title2SemiBold(),
                textAlign = TextAlign.Center,
                // 말줄임
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        right = {
            TextButton(
                text = rightButtonText,
                size = ButtonSize.Text.Medium,
                color = ButtonColor.Text.Gray,
                onClick = { onClickTextButton() }
            )
            Spacer(modifier = Modifier.size(18.dp))
        }
    )

}

/**
 * 카테고리 홈에서 상단 네비게이션 UI 적용
 *
 * group : 카테고리 -> 리스트UI
 */
@Preview
@Composable
fun CategoryHomeTopNavigationPreview() {
    // Renders the bar with a right text and no shadow. Every callback is empty, so the preview
    // shows only the layout.
    GCTheme {
        CategoryHomeTopNavigation(
            title = "카테고리",
            isShowShadow = false,
            onClose = {},
            onClickTextButton = {},
            rightButtonText = "전체보기"
        )
    }
}

/**
 * 카테고리 상단 navigation
 *
 */
@Composable
fun CategoryTopNavigationTitle(
    title: String,
    date: String,
    person: String,
    onClickBack: () -> Unit = {},
    onClickTitle: () -> Unit = {},
    onClickMap: () -> Unit = {},
) {
    // Starts false and changes only in the effect below. The first composition therefore always
    // uses the wide paddings, and the bar recomposes once the effect finds a width of 320dp or
    // less.
    var isSmallScreen by remember { mutableStateOf(false) }
    val configuration = LocalConfiguration.current

    // Keyed on the width in dp, so the check runs again whenever the configuration reports a new
    // width, for example after rotation. A width of 320 sets the flag true, while 321 or 360 sets
    // it false.
    LaunchedEffect(configuration.screenWidthDp) {
        isSmallScreen = configuration.screenWidthDp <= 320
    }

    // Uses the plain row slot, so the background, the 8dp top padding and the full width apply to
    // the Row that holds the three slots. The back icon applies padding and size before clickable,
    // so only the 20dp icon receives taps, with no ripple. The center Box uses weight(1f): the Row
    // measures the back icon and the map text first, then gives the box all remaining width.
    TopNavigationTitleSlot(
        modifier = Modifier
            .background(nl100)
            .padding(top = 8.dp)
            .fillMaxWidth(),
        left = {
            val mutableInteractionSource = remember { MutableInteractionSource() }

            Image(
                painter = painterResource(R.drawable.icn_back),
                contentDescription = "topNavigationTitleIcon",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 11.dp, end = 10.dp)
                    .size(20.dp)
                    .clickable(
                        interactionSource = mutableInteractionSource,
                        indication = null
                    ) { onClickBack.invoke() },
                colorFilter = ColorFilter.tint(contentPrimary)
            )

        },
        center = {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(12.dp))
                    .background(nds96)
                    .clickableWithoutRipple(onClick = { onClickTitle() })
                    .padding(vertical = 12.dp)
            ) {
                // Horizontal padding drops from 20dp to 10dp on narrow screens to leave more width
                // for the title. The whole rounded box, not just this row, calls onClickTitle
                // without a ripple.
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = if (isSmallScreen) 10.dp else 20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) makes the Row measure the trailing spacer and the change label
                    // first. The column gets whatever is left, so a long title is cut with an
                    // ellipsis instead of pushing the label out of the box.
                    Column(
                        modifier = Modifier
                            .weight(1f),
                    ) {
                        Text(
                            text = title,
                            color = contentPrimary,
                            style = Body1LeadingSemiBold(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.height(1.dp))
                        // Date, dot and person share one line. The row aligns its children to the
                        // top, but the 3dp placeholder-colored dot centers itself vertically, and
                        // each text keeps 6dp from it.
                        Row(
                            verticalAlignment = Alignment.Top,
                        ) {
                            Text(
                                text = date,
                                modifier = Modifier
                                    .padding(end = 6.dp),
                                color = contentPrimary,
                                style = Body2LeadingMedium(),
                            )
                            Box(
                                modifier = Modifier
                                    .applyShape(
                                        type = RoundViewOutline.Circle,
                                        size = 3.dp,
                                        color = contentPlaceholder
                                    )
                                    .align(Alignment.CenterVertically)
                            )
                            Text(
                                text = person,
                                modifier = Modifier
                                    .padding(start = 6.dp),
                                color = contentPrimary,
                                style = Body2LeadingMedium(),
                            )
                        }
                    }

                    // On narrow screens this 16dp gap is dropped. Together with the smaller
                    // padding above, the box content gains 36dp (20dp of padding plus 16dp of
                    // gap). The map text in the right slot also shrinks its start padding from
                    // 20dp to 10dp.
                    if (isSmallScreen.not()) Spacer(modifier = Modifier.width(16.dp))

                    // The label has no click handler of its own, so taps on it reach the enclosing
                    // box and call onClickTitle.
                    Text(
                        text = "변경",
                        color = contentInteractive,
                        style = Body3SemiBold()
                    )

                }
            }
        },
        right = {
            val mutableInteractionSource = remember { MutableInteractionSource() }
            Text(
                text = stringResource(id = R.string.map_show),
                modifier = Modifier
                    .padding(start = if (isSmallScreen) 10.dp else 20.dp, end = 20.dp)
                    .align(Alignment.CenterVertically)
                    .clickable(
                        interactionSource = mutableInteractionSource,
                        indication = null
                    ) { onClickMap.invoke() },
                color = contentPrimary,
                style = Body3SemiBold()
            )
        },
        bottom = {}
    )
}

/**
 * 이미지 리스트에서 상단 네비게이션 UI 적용
 *
 * group : 상세 -> 리스트UI
 */
@Composable
fun ImageListTopNavigationTitle(
    title: String = "",
    isTop: Boolean = true,
    isShowFullIcon: Boolean = false,
    onClose: (() -> Unit)? = {},
    onImagePager: ((Int) -> Unit)? = {},
) {
    // When isTop is true, nothing extra is added. Otherwise the bar gets z-index 2f and a 4dp
    // shadow, so it draws above later siblings in the same parent. Both icons apply padding(10dp)
    // before clickable, so the touch area covers only the icon, not its padding. The callbacks are
    // nullable: when one is null, the icon still reacts to taps but nothing is called.
    TopNavigationCenterTitleSlot(
        modifier = Modifier
            .then(
                if (isTop) {
                    Modifier
                } else {
                    Modifier
                        .zIndex(2f)
                        .shadow(4.dp)
                }
            )
            .fillMaxWidth()
            .background(nl100)
            .height(56.dp)
            .padding(start = 8.dp, end = 8.dp),
        left = {
            Image(
                painter = painterResource(R.drawable.icn_back),
                contentDescription = "topNavigationTitleLeftIcon",
                modifier = Modifier
                    .padding(10.dp)
                    .wrapContentSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = {
                            onClose?.invoke()
                        }
                    ),
                colorFilter = ColorFilter.tint(contentPrimary)
            )
        },
        center = {
            Text(
                text = title,
                modifier = Modifier
                    .wrapContentSize(),
                color = contentPrimary,
                style = Title2SemiBold(),
                textAlign = TextAlign.Center,
                // 말줄임
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        right = {
            if (isShowFullIcon) {
                // Shown only when isShowFullIcon is true. Otherwise the right slot measures 0
                // wide, and the title may use the full bar width minus twice the back icon's
                // width. A tap always passes page index 0 to onImagePager.
                Image(
                    painter = painterResource(R.drawable.ic_fullscreen),
                    contentDescription = "topNavigationTitleRightIcon",
                    modifier = Modifier
                        .padding(10.dp)
                        .wrapContentSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false),
                            onClick = {
                                onImagePager?.invoke(0)
                            }
                        ),
                    colorFilter = ColorFilter.tint(contentPrimary)
                )
            }
        }
    )
}


/**
 * LeftIcon
 * Title
 * RightIcon
 *
 * - ImageList(RightIcon) + 긴 text title 적용
 *
 * group : 상세 -> 리스트UI
 */
@Preview(backgroundColor = 0xffcccccc, showBackground = true)
@Composable
fun ImageListTopNavigationTitlePreview() {
    // A title far longer than one line, used to show the single-line ellipsis in the centered
    // title.
    val title = "강남/역삼/삼성/신사/청담청담청담청담청담청담청담청담청담청담청담청담청담청담청담청담청담청담청담청담"

    GCTheme {
        // Stacks two shadowed variants on an nl100 background, so the two title widths can be
        // compared.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = nl100),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With the full-screen icon shown, the title is limited on both sides by the wider of
            // the two icons.
            ImageListTopNavigationTitle(
                title = title,
                isTop = false,
                isShowFullIcon = true
            ) // 긴 텍스트
            Spacer(modifier = Modifier.size(20.dp))
            // The same bar without the right icon. The title gains width because only the back
            // icon's width is reserved on each side.
            ImageListTopNavigationTitle(
                title = title,
                isTop = false,
                isShowFullIcon = false
            ) // 긴 텍스트
        }
    }
}

/**
 * left, center, right
 */
@Composable
fun TopNavigationCenterTitleSlot(
    modifier: Modifier = Modifier,
    left: @Composable RowScope.() -> Unit = {},
    center: @Composable BoxScope.() -> Unit = {},
    right: @Composable RowScope.() -> Unit = {},
) {
    // Emits three children in fixed order: left Row, center Box, right Row. The measure block
    // reads them by index 0, 1 and 2, so reordering the content changes which slot is treated as
    // which. Each child uses fillMaxHeight, so under the callers' 56dp height every slot is 56dp
    // tall and its content is centered vertically.
    Layout(
        content = {
            Row(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                left()
            }

            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                center()
            }

            Row(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                right()
            }
        },
        modifier = modifier
    ) { measurables, constraints ->
        // 좌우 중 넓은 쪽 폭만큼 양쪽을 비우고, 남은 폭 안에서 center 를 가운데 정렬
        val looseConstraints = constraints.copy(minWidth = 0)
        // minWidth is reset to 0 so the side slots take only their content width, even if the
        // parent imposes a minimum width. The height limits pass through unchanged.
        val leftPlaceable = measurables[0].measure(looseConstraints)
        val rightPlaceable = measurables[2].measure(looseConstraints)
        // The wider side is reserved on both sides, so the center stays centered on the whole bar
        // rather than in the gap between the slots. Example: with maxWidth 360px, left 40px and
        // right 100px, sideWidth is 100 and the center may be at most 160px wide.
        val sideWidth = maxOf(leftPlaceable.width, rightPlaceable.width)
        // coerceAtLeast(0) keeps the constraint valid when the two reserved sides together exceed
        // the bar width. In that case the center is measured with 0 maximum width.
        val centerPlaceable = measurables[1].measure(
            looseConstraints.copy(maxWidth = (constraints.maxWidth - sideWidth * 2).coerceAtLeast(0))
        )
        // The bar is as tall as its tallest slot. Every slot is placed at y 0 with its own height.
        val height = maxOf(leftPlaceable.height, centerPlaceable.height, rightPlaceable.height)

        // The reported width is always maxWidth, whatever the content measures. Left starts at x 0
        // and right ends at the right edge. The center is placed at half the leftover width, so a
        // 120px title in 360px sits at x 120, inside the reserved 100px margins. placeRelative
        // mirrors these positions in right-to-left layouts.
        layout(constraints.maxWidth, height) {
            leftPlaceable.placeRelative(0, 0)
            centerPlaceable.placeRelative((constraints.maxWidth - centerPlaceable.width) / 2, 0)
            rightPlaceable.placeRelative(constraints.maxWidth - rightPlaceable.width, 0)
        }
    }
}


/**
 * left, center, right
 * group : 상세 -> 리스트UI
 */
@Preview
@Composable
fun TopNavigationTitlePreview() {
    // Previews the plain row slot through a local LayoutItem helper. The center Text takes
    // weight(1f), so here the title is centered between the two icons rather than on the full
    // width, and it shifts when the icon widths differ.
    GCTheme {
        @Composable
        fun LayoutItem(
            title: String? = null,
            leftView: @Composable () -> Unit,
            rightView: @Composable () -> Unit,
        ) {
            // The helper's modifier gives the Row full width, a 56dp height, the nl100 background
            // and the header shadow. A null title is shown as empty text.
            TopNavigationTitleSlot(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(color = nl100)
                    .shadowHeader(),
                left = {
                    leftView()
                },
                center = {
                    Text(
                        text = title.orEmpty(),
                        modifier = Modifier.weight(1f),
                        color = contentPrimary,
                        style = Title2SemiBold(),
                        textAlign = TextAlign.Center,
                        // 말줄임
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                },
                right = {
                    rightView()
                },
            )
        }

        // default(기본)
        LayoutItem(
            title = "강남/역삼",
            leftView = {
                Image(
                    painter = painterResource(R.drawable.icn_back),
                    contentDescription = "topNavigationTitleLeftIcon",
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(contentPrimary)
                )
            },
            rightView = {
                Image(
                    painter = painterResource(R.drawable.ic_fullscreen),
                    contentDescription = "topNavigationTitleRightIcon",
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(10.dp),
                    colorFilter = ColorFilter.tint(contentPrimary)
                )
            }
        )
    }
}

/**
 * Places left, center and right side by side in a Row with no spacing of its own, then bottom
 * underneath in a Column. The modifier goes to the Row, not the Column, so the caller's
 * background, padding and size cover only the three slots and never the bottom content. Slots are
 * top-aligned, so a slot that needs vertical centering must align itself, as
 * CategoryTopNavigationTitle does. How the width is shared is left to the slots, for example
 * through weight in RowScope.
 */
@Composable
fun TopNavigationTitleSlot(
    modifier: Modifier,
    left: @Composable RowScope.() -> Unit = {},
    center: @Composable RowScope.() -> Unit = {},
    right: @Composable RowScope.() -> Unit = {},
    bottom: @Composable () -> Unit = {},
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            left()

            center()

            right()
        }

        // Drawn below the row at the column's start edge. The empty default adds no height.
        bottom()
    }
}

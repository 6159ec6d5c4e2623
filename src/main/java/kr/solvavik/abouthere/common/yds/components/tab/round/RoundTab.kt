/*
 * Draws a row of pill-style tabs in two variants: fixed-width over a TabRow, or horizontally
 * scrollable over a ScrollableTabRow. A filled rounded indicator slides and fades between the
 * selected tabs. Each variant keeps the current and previous selection in remembered state and
 * updates both in a LaunchedEffect whenever selectedTabIndex changes. Both indices are mapped
 * through shownTabIndex to positions among the non-blank tabs, then handed to RoundTabIndicator,
 * which animates the indicator's edges and color. Tapping a RoundTabItem only calls onClickTab, so
 * the caller must pass the new index back as selectedTabIndex for the selection to move.
 */
package kr.solvavik.abouthere.common.yds.components.tab.round

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Body2Medium
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.buttonPrimary
import kr.solvavik.abouthere.common.yds.foundation.buttonWhite
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.shadowHeader
import kr.solvavik.abouthere.common.yds.sample.components.YdsSampleTabRoundPreview

@Composable
fun RoundTabFixed(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    tabItems: ImmutableList<TabItem.Round>,
    isShowShadow: Boolean,
    onClickTab: (idx: Int) -> Unit = {},
) {
    // Both indices start at DisabledValue and are only set by the effect below, which runs after
    // the first composition. So the first frame shows no selected title and no indicator. After
    // that, prev is -1 and cur is selectedTabIndex, and the indicator snaps into place without
    // animating.
    var currentSelectedTabIndex by remember { mutableIntStateOf(DisabledValue) }
    var prevSelectedTabIndex by remember { mutableIntStateOf(DisabledValue) }

    // The current index must be copied into prev before it is overwritten; that pair drives the
    // slide animation. For example, going from selection 0 to 2 leaves prev=0 and cur=2.
    LaunchedEffect(selectedTabIndex) {
        prevSelectedTabIndex = currentSelectedTabIndex
        currentSelectedTabIndex = selectedTabIndex
    }

    Box(
        modifier = modifier
            .then(
                other = if (isShowShadow) {
                    // The shadow and the 8dp vertical padding below are applied only together.
                    // Without a shadow the row sits flush with no extra height.
                    Modifier.shadowHeader()
                } else Modifier
            )
            .fillMaxWidth()
            .background(backgroundPrimary)
            .padding(
                top = if (isShowShadow) 8.dp else 0.dp,
                bottom = if (isShowShadow) 8.dp else 0.dp,
            )
    ) {
        // TabRow positions exist only for tabs that were actually emitted, so the raw index is
        // remapped. With titles "A", "" and "B", selecting index 2 gives shown index 1, because
        // take(2) holds one non-blank title.
        TabRow(
            selectedTabIndex = tabItems.shownTabIndex(currentSelectedTabIndex),
            modifier = Modifier.padding(horizontal = 20.dp),
            containerColor = backgroundPrimary,
            indicator = { tabPositions ->
                RoundTabIndicator(
                    tabPositions = tabPositions.toPersistentList(),
                    currentSelectedTabIndex = tabItems.shownTabIndex(currentSelectedTabIndex),
                    prevSelectedTabIndex = tabItems.shownTabIndex(prevSelectedTabIndex),
                )
            },
            divider = { /* empty */ },
        ) {
            // isSelected compares against the raw tabItems index, while the indicator uses the
            // shown index. Both point at the same item, and a blank item simply emits nothing.
            tabItems.forEachIndexed { index: Int, tabItem: TabItem.Round ->
                RoundTabItem(
                    title = tabItem.title,
                    isSelected = currentSelectedTabIndex == index,
                    onClick = {
                        onClickTab(index)
                    },
                )
            }
        }
    }
}

@Suppress("UNUSED_VALUE")
@Composable
fun RoundTabScrollable(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    tabItems: ImmutableList<TabItem.Round>,
    isShowShadow: Boolean,
    onClickTab: (idx: Int) -> Unit = {},
) {
    // This selection state works exactly as in RoundTabFixed: it starts at DisabledValue, and the
    // LaunchedEffect updates prev before current.
    var currentSelectedTabIndex by remember { mutableIntStateOf(DisabledValue) }
    var prevSelectedTabIndex by remember { mutableIntStateOf(DisabledValue) }

    LaunchedEffect(selectedTabIndex) {
        prevSelectedTabIndex = currentSelectedTabIndex
        currentSelectedTabIndex = selectedTabIndex
    }

    // Unlike the fixed variant, there is no wrapping Box. The shadow, background and padding
    // modifiers go straight onto the scrollable row, and edgePadding gives the 20dp side inset.
    ScrollableTabRow(
        selectedTabIndex = tabItems.shownTabIndex(currentSelectedTabIndex),
        modifier = modifier
            .then(
                other = if (isShowShadow) {
                    Modifier.shadowHeader()
                } else Modifier
            )
            .fillMaxWidth()
            .background(backgroundPrimary)
            .padding(
                top = if (isShowShadow) 8.dp else 0.dp,
                bottom = if (isShowShadow) 8.dp else 0.dp,
            ),
        containerColor = backgroundPrimary,
        edgePadding = 20.dp,
        indicator = { tabPositions ->
            RoundTabIndicator(
                tabPositions = tabPositions.toPersistentList(),
                currentSelectedTabIndex = tabItems.shownTabIndex(currentSelectedTabIndex),
                prevSelectedTabIndex = tabItems.shownTabIndex(prevSelectedTabIndex),
            )
        },
        divider = { /* empty */ },
    ) {
        tabItems.forEachIndexed { index: Int, tabItem: TabItem.Round ->
            RoundTabItem(
                title = tabItem.title,
                isSelected = currentSelectedTabIndex == index,
                onClick = {
                    onClickTab(index)
                },
            )
        }
    }
}

/**
 * Draws the pill behind the selected tab. It returns early when the shown index is -1, which
 * covers the initial state and blank items.
 */
@Composable
private fun RoundTabIndicator(
    modifier: Modifier = Modifier,
    tabPositions: ImmutableList<TabPosition>,
    currentSelectedTabIndex: Int,
    prevSelectedTabIndex: Int,
    radius: Dp = 100.dp,
    selectedColor: Color = buttonPrimary,
    unSelectedColor: Color = buttonWhite,
) {
    // Edge Case
    if (currentSelectedTabIndex == -1) return

    // The transition's target is the shown index, so every animated value below is computed per
    // index and interpolates from the previous tab's value to the new one.
    val transition = updateTransition(
        targetState = currentSelectedTabIndex,
        label = "RoundTab transition"
    )

    // Without a previous selection the indicator jumps straight to the tab instead of animating
    val indicatorLeftPosition = if (prevSelectedTabIndex == -1) {
        // getOrNull falls back to 0.dp when the positions list is shorter than the index, for
        // example before tabs are measured.
        tabPositions.getOrNull(index = currentSelectedTabIndex)?.left ?: 0.dp
    } else {
        // For each index, the left edge is read from tabPositions, so a move from tab 0 to tab 2
        // animates from tab 0's left to tab 2's left.
        transition.animateDp(
            label = "RoundTab indicator left position",
        ) { index ->
            tabPositions.getOrNull(index = index)?.left ?: 0.dp
        }.value
    }

    // The right edge follows the same rule as the left: it snaps when there is no previous
    // selection and animates otherwise.
    val indicatorRightPosition = if (prevSelectedTabIndex == -1) {
        tabPositions.getOrNull(index = currentSelectedTabIndex)?.right ?: 0.dp
    } else {
        transition.animateDp(
            label = "RoundTab indicator right position",
        ) { index ->
            tabPositions.getOrNull(index = index)?.right ?: 0.dp
        }.value
    }

    // Only the target index maps to selectedColor, so on a change the color animates from
    // unSelectedColor, the previous index's value, to selectedColor.
    val indicatorColor by transition.animateColor(
        label = "RoundTab color",
    ) { index ->
        if (index == currentSelectedTabIndex)
            selectedColor
        else
            unSelectedColor
    }

    // The left edge is truncated to whole dp before dpToPx, so 12.7dp is treated as 12dp. The
    // translation is applied in graphicsLayer, which moves the drawing without re-running layout.
    val indicatorLeftPositionPx = dpToPx(indicatorLeftPosition.value.toInt())
    // Width is right minus left: a tab spanning 20dp to 100dp gives an 80dp pill. The width is
    // recomputed only when either animated edge changes.
    val indicatorWidth by remember(
        indicatorLeftPosition,
        indicatorRightPosition,
    ) {
        derivedStateOf { indicatorRightPosition - indicatorLeftPosition }
    }

    // The box is shifted to the left edge, sized to the animated width, filled to the full row
    // height, and clipped with a 100dp corner radius, which makes its ends fully round.
    Box(
        modifier = modifier
            .graphicsLayer { translationX = indicatorLeftPositionPx }
            .wrapContentSize(align = Alignment.BottomStart)
            .width(width = indicatorWidth)
            .fillMaxSize()
            .clip(shape = RoundedCornerShape(radius))
            .background(color = indicatorColor),
    )
}

/**
 * Draws one 40dp-tall tappable title box with no ripple. zIndex(1f) keeps the title above
 * default-z siblings such as the filled indicator.
 */
@Composable
private fun RoundTabItem(
    modifier: Modifier = Modifier,
    title: String?,
    isSelected: Boolean = false,
    selectedTitleColor: Color = contentInversePrimary,
    unSelectedTitleColor: Color = contentSecondary,
    onClick: () -> Unit = {},
) {
    // A null or blank title emits nothing, yet the index still counts. The selected index is
    // turned into the position among the shown tabs (shownTabIndex) before the indicator uses it.
    if (!title.isNullOrBlank()) {
        // 실제 Tab
        Box(
            modifier = modifier
                .zIndex(1f)
                .height(40.dp)
                .clickableWithoutRipple(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            // The selected tab uses the bold body style and the inverse content color, so its text
            // stays readable on the filled indicator.
            val style = if (isSelected) Body2Bold() else Body2Medium()

            // The 16dp horizontal padding sets the tab's width, and therefore the indicator's
            // width, since the indicator spans the tab's left-to-right position.
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = title,
                color = if (isSelected) selectedTitleColor else unSelectedTitleColor,
                style = style,
            )
        }
    }
}

// Blank titles emit no tab, so a tabItems index becomes the position among the tabs shown; a blank
// item itself has no tab to mark.
private fun ImmutableList<TabItem.Round>.shownTabIndex(index: Int): Int =
    if (getOrNull(index)?.title.isNullOrBlank()) DisabledValue
    else take(index).count { !it.title.isNullOrBlank() }

@Preview(
    showBackground = true,
    name = "Round Tab Item 정적",
)
@Composable
private fun RoundTabItemPreview() {
    GCTheme {
    }
}

@Preview(
    showBackground = true,
    name = "Round Tab 동적 Preview",
)
@Composable
private fun RoundTabPreview() {
    // The dynamic preview delegates to the shared sample composable instead of building tab items
    // here.
    YdsSampleTabRoundPreview()
}

/**
 * Marks "no selection" for both the remembered state and shownTabIndex. RoundTabIndicator checks
 * the literal -1, so the two must stay equal.
 */
private const val DisabledValue = -1

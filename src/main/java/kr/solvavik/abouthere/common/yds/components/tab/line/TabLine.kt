/*
 * Renders a horizontal row of line-style tabs, either as a fixed Material3 TabRow or as a
 * ScrollableTabRow. TabLine picks the layout from the tab count and type, then passes the same
 * selected index, items, divider and click callback to one of two private renderers. Both
 * renderers draw a 1dp bottom line, a 2dp indicator under the selected tab, and one TabLineChild
 * per item whose text style and colours switch on selection. The caller owns the selection: a
 * click only reports the tapped index, so the highlight moves only when the caller passes back the
 * new selectedTabIndex.
 */
package kr.solvavik.abouthere.common.yds.components.tab.line

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Body2Medium
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.nds96
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews
import kr.solvavik.abouthere.common.yds.sample.components.YdsSampleTabLineSmallPreview

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TabLine(
    info: YdsInfo? = YdsInfo.TabLineSmall,
    type: TabLineType,
    tabItems: ImmutableList<TabItem.LineSmall>,
    selectedTabIndex: Int,
    // Above this many tabs the line always scrolls
    tabSizeFixedTabAvailable: Int = 4,
    onClickTab: (Int) -> Unit,
    divider: @Composable () -> Unit = {},
    isShowShadow: Boolean = true
) {
    // The count check comes first, so too many tabs force scrolling even when type is Fixed. With
    // the default threshold of 4, five items scroll and four items can stay fixed.
    if (tabItems.size > tabSizeFixedTabAvailable || type == TabLineType.Scrollable) {
        // isShowShadow reaches only this branch, because the fixed renderer always draws its
        // bottom line.
        ScrollableTabLine(
            selectedTabIndex = selectedTabIndex,
            tabItems = tabItems,
            onClickTab = onClickTab,
            divider = divider,
            isShowShadow = isShowShadow
        )
    } else {
        // This branch is reached only for a non-Scrollable type within the threshold. A type other
        // than Fixed reaches the empty else and renders nothing.
        when(type) {
            TabLineType.Fixed -> {
                FixedTabLine(
                    selectedTabIndex = selectedTabIndex,
                    tabItems = tabItems,
                    onClickTab = onClickTab,
                    divider = divider
                )
            }
            else -> {}
        }
    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FixedTabLine(
    selectedTabIndex: Int,
    tabItems: ImmutableList<TabItem.LineSmall>,
    onClickTab: (Int) -> Unit,
    divider: @Composable () -> Unit = {},
    ) {
    Box(
        modifier = Modifier
            .background(nl100)

    ) {
        // This 1dp line is drawn before the TabRow, so the row composes on top of it. Aligning it
        // to BottomCenter makes the 2dp selection indicator sit over it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .align(Alignment.BottomCenter)
                .background(color = nds96)
        )
        // The indicator indexes tabPositions with selectedTabIndex, so the index must lie within
        // tabItems. An empty list or an out-of-range index fails there.
        // wrapContentHeight(unbounded = true) lets the row keep its measured height when the
        // parent offers less.
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 0.dp)
                .background(nl100)
                .fillMaxWidth()
                .wrapContentHeight(unbounded = true),
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                    height = 2.dp,
                    color = contentInteractive
                )
            },
            divider = divider,
            tabs = {

                tabItems.forEachIndexed( { index, item ->
                    val isSelected = index == selectedTabIndex

                    // Each child gets its position captured in the click lambda, so onClickTab
                    // receives that tab's index rather than the current selection. isTextWeight is
                    // true here and false in the scrollable row. That flag is the only per-child
                    // difference between the two layouts.
                    TabLineChild(
                        text = item.title,
                        textStyle = when(isSelected) {
                            // The selected tab uses the bold style and every other tab the medium
                            // style. The same isSelected flag drives both colours below.
                            true -> Body2Bold()
                            false -> Body2Medium()
                        },
                        textColor = when(isSelected) {
                            true -> item.selectedColor
                            false -> item.unSelectedColor
                        },
                        iconUrl = item.iconUrl,
                        defaultIcon = item.defaultIcon,
                        iconColor = when(isSelected) {
                            // The icon reuses the item's text colours, so the icon and the label
                            // always change colour together.
                            true -> item.selectedColor
                            false -> item.unSelectedColor
                        },
                        isBullet = item.isBullet,
                        isTextWeight = true,
                        onClickTab = {
                            onClickTab.invoke(index)
                        },
                    )
                })
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ScrollableTabLine(
    selectedTabIndex: Int,
    tabItems: ImmutableList<TabItem.LineSmall>,
    onClickTab: (Int) -> Unit,
    divider: @Composable () -> Unit = {},
    isShowShadow: Boolean = true
) {
    Box(
        modifier = Modifier
            .background(nl100)
    ) {
        // Unlike the fixed row, the bottom line here is optional.
        if (isShowShadow) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .align(Alignment.BottomCenter)
                    .background(color = nds96)
            )
        }
        // edgePadding is 0, so the first tab starts at the 20dp horizontal padding with no extra
        // inset. Content colour equals the container colour, so the visible colours come from each
        // child's own textColor and iconColor.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = 20.dp, vertical = 0.dp),
            containerColor = nl100,
            contentColor = nl100,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                    height = 2.dp,
                    color = contentInteractive
                )
            },
            divider = divider,
            edgePadding = 0.dp,
            tabs = {

                tabItems.forEachIndexed( { index, item ->
                    val isSelected = index == selectedTabIndex

                    // The children are built the same way as in the fixed row except for
                    // isTextWeight = false. Any change to how tabs look must be made in both
                    // places.
                    TabLineChild(
                        text = item.title,
                        textStyle = when(isSelected) {
                            true -> Body2Bold()
                            false -> Body2Medium()
                        },
                        textColor = when(isSelected) {
                            true -> item.selectedColor
                            false -> item.unSelectedColor
                        },
                        iconUrl = item.iconUrl,
                        defaultIcon = item.defaultIcon,
                        iconColor = when(isSelected) {
                            true -> item.selectedColor
                            false -> item.unSelectedColor
                        },
                        isBullet = item.isBullet,
                        isTextWeight = false,
                        onClickTab = {
                            onClickTab.invoke(index)
                        },
                    )
                })
            }
        )
    }
}

/**
 * The preview delegates to the shared sample composable, which supplies its own items and
 * selection state.
 */
@YDSPreviews
@Composable
private fun TabLineSmallPreview() {
    YdsSampleTabLineSmallPreview()
}

/*
 * Renders the area-selection card of the search detail screen, switching between an expanded panel
 * and a collapsed summary row according to searchAreaUiState.areaExpand. A single transition keyed
 * on that flag drives the card's padding, corner radii, elevation, border colour and inner
 * paddings, so all of them move together whenever the flag flips. The expanded panel stacks a
 * clickable title, a horizontal chip row built by SearchDetailAreaLazyRowContent, and a two-column
 * parent/child area grid. The collapsed panel shows SearchDetailCollapse with the current
 * displayArea. Apart from the transition, no state is kept here: every click goes to a
 * caller-supplied lambda that defaults to a no-op, and the caller must change areaExpand to swap
 * panels.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.base.scheme.data.RecentAreaModel
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.area.AreaList
import kr.solvavik.abouthere.common.ui_compose.custom.area.ChildAreaUiData
import kr.solvavik.abouthere.common.ui_compose.custom.area.ParentAreaUiData
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Display3Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderSecondary
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.util.emphasizedAccelerate
import kr.solvavik.abouthere.common.yds.util.emphasizedDecelerate

/**
 * Both panels are children of the same Box, so during a switch the entering and exiting panels
 * overlap and cross-fade inside one card outline.
 */
@Composable
fun SearchDetailArea(
    modifier: Modifier = Modifier,
    searchAreaUiState: SearchDetailContract.UiState.SearchAreaUiState,
    updateAreaExpand: (Boolean) -> Unit = {},
    onClickAreaTitle: () -> Unit = {},
    onClickCollapsedArea: () -> Unit = {},
    onClickParentArea: (ParentAreaUiData.Category) -> Unit = {},
    onClickChildArea: (ChildAreaUiData.Category) -> Unit = {},
    onClickNearbyChip: () -> Unit = {},
    onClickRecentAreaChip: (RecentAreaModel) -> Unit = {},
    onClickRecentAreaChipRemove: (RecentAreaModel) -> Unit = {},
) {
    // Each animated value below reads its target from this transition. When areaExpand goes from
    // false to true, every value runs from its collapsed target to its expanded one, for example
    // elevation from 2.dp to 6.dp.
    val transition = updateTransition(targetState = searchAreaUiState.areaExpand, label = "SearchDetailAreaTransition")

    // Expanded uses the smaller inset, so opening the card widens it by 10.dp on each side, from a
    // 20.dp margin to 10.dp.
    val areaCardHorizontalPadding by transition.animateDp(label = "areaCardHorizontalPadding") {
        if (it) 10.dp else 20.dp
    }
    // Top and bottom radii share the same targets, 20.dp expanded and 10.dp collapsed, so all four
    // corners stay equal at every frame.
    val areaCardTopRadius by transition.animateDp(label = "areaCardHorizontalPadding") {
        if (it) 20.dp else 10.dp
    }
    val areaCardBottomRadius by transition.animateDp(label = "areaCardHorizontalPadding") {
        if (it) 20.dp else 10.dp
    }
    val areaCardElevation by transition.animateDp(label = "areaCardElevation") {
        if (it) 6.dp else 2.dp
    }
    val areaBorderColor by transition.animateColor(label = "areaBorderColor") {
        if (it) borderSecondary else borderPrimary
    }
    // The expanded column and the collapsed row both read these two paddings. At rest, collapsed
    // gives 0.dp, while expanded gives 16.dp on top and 18.dp below.
    val areaTopPadding by transition.animateDp(label = "keywordTopPadding") {
        if (it) 16.dp else 0.dp
    }
    val areaBottomPadding by transition.animateDp(label = "keywordHorizontalPadding") {
        if (it) 18.dp else 0.dp
    }

    // The same rounded shape is built three times from the same animated radii, so the border,
    // shadow outline and clip stay aligned frame by frame. The horizontal padding comes first, so
    // border and shadow sit inside the animated inset. The 8.dp bottom padding reads areaExpand
    // directly, so it jumps instead of animating. The background comes after clip, so it fills
    // only the rounded area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = areaCardHorizontalPadding)
            .padding(bottom = if (searchAreaUiState.areaExpand) 8.dp else 0.dp)
            .border(
                BorderStroke(1.dp, areaBorderColor),
                RoundedCornerShape(
                    topStart = areaCardTopRadius,
                    topEnd = areaCardTopRadius,
                    bottomEnd = areaCardBottomRadius,
                    bottomStart = areaCardBottomRadius
                )
            )
            .shadow(
                elevation = areaCardElevation,
                shape = RoundedCornerShape(
                    topStart = areaCardTopRadius,
                    topEnd = areaCardTopRadius,
                    bottomEnd = areaCardBottomRadius,
                    bottomStart = areaCardBottomRadius
                )
            )
            .clip(
                RoundedCornerShape(
                    topStart = areaCardTopRadius,
                    topEnd = areaCardTopRadius,
                    bottomEnd = areaCardBottomRadius,
                    bottomStart = areaCardBottomRadius
                )
            )
            .background(color = nl100)
    ) {
        // On enter, the panel expands and fades in over 300 ms. On exit, it shrinks over 300 ms
        // but fades out in 100 ms, so its content disappears before the height finishes
        // collapsing.
        AnimatedVisibility(
            visible = searchAreaUiState.areaExpand,
            enter = expandVertically(animationSpec = tween(300)) +
                fadeIn(animationSpec = tween(300, easing = emphasizedAccelerate)),
            exit = shrinkVertically(animationSpec = tween(300)) +
                fadeOut(animationSpec = tween(100, easing = emphasizedDecelerate)),
        ) {
            Column(
                modifier = Modifier.padding(top = areaTopPadding, bottom = areaBottomPadding)
            ) {
                // The title row is a fixed 58.dp tap target that calls onClickAreaTitle without a
                // ripple.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .height(58.dp)
                        .clickableWithoutRipple(onClick = { onClickAreaTitle() })
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.CenterStart),
                        text = stringResource(R.string.search_detail_area_title),
                        color = nd80,
                        style = Display3Bold()
                    )
                }

                // The backgroundPrimary fill is applied before the padding, so it also covers the
                // 10.dp gap under the chips.
                LazyRow(
                    modifier = Modifier
                        .background(color = backgroundPrimary)
                        .fillMaxWidth()
                        .padding(bottom = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The helper returns a function of LazyListScope, which is invoked with this
                    // row's scope so its items are added straight into the row.
                    SearchDetailAreaLazyRowContent(
                        searchAreaUiState = searchAreaUiState,
                        onClickNearbyChip = onClickNearbyChip,
                        onClickRecentAreaChip = onClickRecentAreaChip,
                        onClickRecentAreaChipRemove = onClickRecentAreaChipRemove
                    ).invoke(this)
                }

                // Parent and child areas are laid out two per row; empty cells stay blank.
                AreaList(
                    parentAreaList = searchAreaUiState.parentAreaItems,
                    parentColumns = 2,
                    childColumns = 2,
                    parentArea = { item -> SearchDetailAreaParentItem(onClickParentArea)(this, item) },
                    childArea = { item -> SearchDetailAreaChildItem(onClickChildArea)(this, item) },
                    {},
                    {}
                )
            }
        }

        // This is the mirror case, visible only while areaExpand is false. It fades in over 200 ms
        // and out over 300 ms, with no size animation of its own.
        AnimatedVisibility(
            visible = !searchAreaUiState.areaExpand,
            enter = fadeIn(animationSpec = tween(200, easing = emphasizedAccelerate)),
            exit = fadeOut(animationSpec = tween(300, easing = emphasizedDecelerate)),
        ) {
            // At rest the collapsed row gets 0.dp vertical padding. It picks up nonzero values
            // only while the transition is running. The trailing lambda forwards taps to
            // onClickCollapsedArea.
            SearchDetailCollapse(
                Modifier.padding(top = areaTopPadding, bottom = areaBottomPadding),
                R.drawable.icn_location,
                searchAreaUiState.displayArea
            ) {
                onClickCollapsedArea()
            }
        }
    }
}

/**
 * The preview renders a default SearchAreaUiState with every callback left as its no-op default,
 * wrapped in GCTheme.
 */
@Composable
@Preview
fun SearchDetailAreaPreview() {
    GCTheme {
        SearchDetailArea(
            searchAreaUiState = SearchDetailContract.UiState.SearchAreaUiState()
        )
    }
}

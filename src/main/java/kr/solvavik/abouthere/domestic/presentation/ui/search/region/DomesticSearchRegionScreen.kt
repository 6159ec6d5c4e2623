/*
 * Renders a region search screen: a top bar with a close icon above a scrolling list that holds
 * one rounded card. The card stacks a section header, recent keywords with a my-location action,
 * and the region list. All content comes from the UiState passed in. Each user action goes to
 * handlers that the caller sets on an OnClick receiver; the screen builds that receiver once and
 * reads it as it composes each child. Besides those handlers, the screen keeps only the list's
 * scroll state.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.region

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.components.topnavigation.TopNavigation
import kr.solvavik.abouthere.common.yds.foundation.backgroundField
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nds96
import kr.solvavik.abouthere.common.yds.foundation.spacing12
import kr.solvavik.abouthere.domestic.presentation.ui.components.region.RegionList

/**
 * Apart from scroll position, the screen holds no data of its own, so callers change what is shown
 * by recomposing it with a new uiState. onClick runs as an extension on a fresh OnClick, so the
 * caller assigns only the handlers it needs.
 */
@Composable
internal fun DomesticSearchRegionScreen(
    uiState: DomesticSearchRegionContract.UiState,
    onClick: DomesticSearchRegionContract.OnClick.() -> Unit,
) {
    // The click handlers are built once and kept for the lifetime of the screen
    val onClickState = remember { mutableStateOf(DomesticSearchRegionContract.OnClick().apply(onClick)) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundField),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // onBack is nullable, so the safe call makes the close icon do nothing when no back
        // handler was set. The lambda reads onClickState.value only when the icon is clicked.
        TopNavigation(
            backgroundColor = nds96,
            title = uiState.title,
            leftIconResId = R.drawable.icn_yds_close,
            leftIconColor = contentPrimary,
            onBack = { onClickState.value.onBack?.invoke() }
        )

        // The scroll position is remembered across recompositions, so the list does not jump back
        // to the top when uiState changes.
        val listState = rememberLazyListState()

        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
        ) {
            // The whole card is one lazy item, so the list measures and scrolls it as a single
            // unit rather than row by row.
            item {
                // Modifier order shapes the card: the outer padding leaves a 10dp side margin and
                // a 40dp gap below. Border and shadow follow the 16dp rounded shape, and clip
                // keeps the background inside the corners. The last padding adds 16dp inside the
                // card under the region list.
                Column(
                    modifier = Modifier
                        .padding(bottom = 40.dp, start = 10.dp, end = 10.dp)
                        .border(
                            BorderStroke(1.dp, borderSecondary),
                            shape = RoundedCornerShape(16.dp)
                        )
                        .shadow(
                            elevation = 2.dp,
                            shape = RoundedCornerShape(16.dp),
                        )
                        .clip(RoundedCornerShape(16.dp))
                        .background(backgroundPrimary)
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SectionHeaderMedium(
                        modifier = Modifier,
                        titleText = "가고싶은 곳을 찾아보세요",
                        isContainer = true,
                    )

                    // These handlers are passed as the values held at this composition, whereas
                    // onBack is read when the click happens.
                    RecentKeywordList(
                        recentKeywordList = uiState.recentKeywords,
                        onClickMyLocation = onClickState.value.onClickMyLocation,
                        removeRecentKeyword = onClickState.value.removeRecentKeyword,
                        onClickRecentKeyword = onClickState.value.onClickRecentKeyword
                    )

                    // spacing12 separates the recent keywords from the region list.
                    Spacer(modifier = Modifier.size(spacing12))

                    // The extra 10dp horizontal padding insets the region list from the card
                    // edges.
                    RegionList(
                        modifier = Modifier.padding(horizontal = 10.dp),
                        regionUiData = uiState.regionUiData,
                        onClickParentRegion = onClickState.value.onClickParentRegion,
                        onClickChildRegion = onClickState.value.onClickChildRegion
                    )
                }
            }
        }
    }
}

/*
 * Renders a theme screen: a top navigation bar above a scrolling list of theme sections, each with
 * a header and, when it has images, a swipeable image pager with a page-number indicator.
 * ThemeScreen turns the caller's onClick lambda into a single ThemeContract.OnClick object and
 * passes its back and image handlers down. Each ThemeItem keeps its own pager state and, when the
 * pager is tapped, reports the current page together with that item's image list.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.components.indicator.NumberIndicator
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.components.topnavigation.TopNavigation
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary

@Composable
fun ThemeScreen(
    modifier: Modifier = Modifier,
    uiState: ThemeContract.UiState,
    onClick: ThemeContract.OnClick.() -> Unit,
) {
    val listState = rememberLazyListState()
    // The OnClick object is created and configured by running onClick on it only during the first
    // composition, because remember has no keys. A different onClick passed on a later
    // recomposition is not applied to it.
    val onItemClick by remember {
        mutableStateOf(ThemeContract.OnClick().apply {
            onClick(this)
        })
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundPrimary),
    ) {
        TopNavigation(
            title = stringResource(id = R.string.theme),
            onBack = onItemClick.onBackPressed
        )

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            // The key joins the title and the index, so "Sea" at index 2 becomes "Sea2". Two items
            // with the same title still get different keys. isBottomPadding is false only for the
            // last index, so the final section has no 16dp gap below it.
            itemsIndexed(
                items = uiState.themeList,
                key = { index, item -> "${item.title}$index" }) { index, item ->
                ThemeItem(
                    uiData = item,
                    isBottomPadding = index != uiState.themeList.lastIndex,
                    onClickImage = onItemClick.onClickImage
                )
            }

            item {
            }
        }
    }
}

@Composable
private fun HeaderTitle(title: String = "", icon: Int? = null) {
    // Forwards to the section header; with the default arguments it shows an empty title and no
    // icon.
    SectionHeaderMedium(titleText = title, icon = icon)
}

@Composable
private fun Image(modifier: Modifier = Modifier, imageUrl: String = "") {
    // Each page's image fills the width at a fixed 5:3 ratio, so all pages have the same height.
    YDSImage(
        modifier = Modifier.fillMaxWidth(),
        url = imageUrl,
        imageRatio = YDSImageRatio.RATIO_5_3
    )
}

@Composable
private fun ThemeItem(
    modifier: Modifier = Modifier,
    uiData: ThemeItemUiData,
    isBottomPadding: Boolean,
    onClickImage: ((Int, ImmutableList<String>) -> Unit)
) {
    // The pageCount lambda reads the current image list size. With no images, the pager block
    // below is skipped entirely.
    val pagerState = rememberPagerState(pageCount = { uiData.themeImages.size })

    // The 16dp bottom padding is added only when requested; otherwise the plain Modifier adds
    // nothing.
    Column(
        modifier = modifier
            .then(
                if (isBottomPadding) {
                    Modifier.padding(bottom = 16.dp)
                } else {
                    Modifier
                }
            )
    ) {
        HeaderTitle(title = uiData.title, icon = uiData.themeIcon)

        if (uiData.themeImages.isNotEmpty()) {
            Box(contentAlignment = Alignment.TopStart) {
                HorizontalPager(
                    state = pagerState, modifier = Modifier.clickableWithoutRipple {
                        // currentPage is read at the moment of the tap, so tapping while the
                        // second image is settled passes 1 and the full image list.
                        onClickImage(pagerState.currentPage, uiData.themeImages)
                    }
                ) { page ->
                    uiData.themeImages.getOrNull(page)?.let {
                        Image(imageUrl = it)
                    }
                }

                // The indicator is laid over the bottom center of the pager, 16dp above its edge,
                // inside a dark pill-shaped background. The outer Box's TopStart alignment applies
                // only to children without their own align, here the pager.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 16.dp)
                        .background(
                            color = backgroundOverlayDarkPrimary,
                            shape = RoundedCornerShape(100.dp)
                        )
                ) {
                    // Both values come from the same pagerState, so the indicator follows swipes
                    // without extra state.
                    NumberIndicator(
                        currentPage = pagerState.currentPage,
                        pageCount = pagerState.pageCount
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun ThemeScreenPreview() {
    GCTheme {

    }
}

/*
 * Builds image banners in Compose from one shared slot that sizes a box to a ratio and lays an
 * optional overlay on top of an image area. PagerImageBanner puts a HorizontalPager in that slot
 * and drives its indicator from the same pager state. The indicator re-renders whenever the
 * current page changes, and page changes are reported through a snapshotFlow collector.
 * StaticImageBanner puts a single fixed-size image in the slot and adds a count tag only for a
 * positive count. The private previews call PagerImageBanner with four placeholder entries.
 */
package kr.solvavik.abouthere.common.yds.components.banner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.indicator.IndicatorStyle
import kr.solvavik.abouthere.common.yds.components.indicator.NumberIndicator
import kr.solvavik.abouthere.common.yds.components.indicator.NumberSideFixedIndicator
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTag
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagBackground
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagRoundType
import kr.solvavik.abouthere.common.yds.components.tag.model.EdgeTagStyle

/**
 * Shared layout for both banners: both areas run in the same BoxScope, so each can call align
 * within the ratio-sized box.
 */
@Composable
internal fun ImageBannerSlot(
    modifier: Modifier = Modifier,
    ratio : Float,
    imageArea: @Composable BoxScope.() -> Unit,
    indicatorArea: @Composable (BoxScope.() -> Unit)? = null
) {
    // aspectRatio is width over height, so a ratio of 1.3333334f gives a 4:3 box and 1f gives a
    // square.
    Box(
        modifier = modifier
            .aspectRatio(ratio)
            .fillMaxSize()
        , contentAlignment = Alignment.TopStart
    ) {
        // The image is emitted first so that the indicator emitted after it is drawn above it; a
        // null indicatorArea leaves only the image.
        imageArea()
        indicatorArea?.invoke(this)
    }
}

/**
 * Horizontal Pager를 활용한 이미지 배너
 *
 * @param modifier
 * @param ratio  이미지 비율
 * @param url  url / id 의 Pair
 * @param indicatorPadding 인디케이터의 padding
 * @param indicatorStyle 인디케이터 스타일
 * @param onPageChanged page 변경이 됬을때 index를 반환
 * @param onClick 이미지가 클릭됬을때 현재 page index를 반환
 */
@Composable
fun PagerImageBanner(
    modifier: Modifier = Modifier,
    ratio : Float,
    url : ImmutableList<Pair<String, String?>>,
    indicatorPadding: PaddingValues = PaddingValues(bottom = 16.dp),
    indicatorStyle: IndicatorStyle = IndicatorStyle.NumberSideFixed,
    onPageChanged: ((Int) -> Unit)? = null,
    onClick: (Int) -> Unit,
) {
    // The page count lambda reads url.size, so an empty list gives a pager with zero pages, and
    // both indicators also receive that count.
    val state = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f
    ) { url.size }

    val currentOnPageChanged = rememberUpdatedState(onPageChanged)

    LaunchedEffect(state) {
        // snapshotFlow emits the starting page once and then only on a change, so onPageChanged
        // receives 0 right away and skips repeats. The effect is keyed on state alone, and the
        // latest onPageChanged lambda is read on each emission.
        snapshotFlow { state.currentPage }.collect { page -> currentOnPageChanged.value?.invoke(page) }
    }

    // The pager and the indicator read the same state, so reading state.currentPage in the
    // indicator re-renders it on each page change. Each image's click handler reports
    // state.currentPage rather than the index that page was built with.
    ImageBannerSlot(
        modifier = modifier,
        ratio = ratio,
        imageArea = {
            HorizontalPager(
                state = state,
                modifier = Modifier.fillMaxSize()
            ) { index ->
                YDSImage(
                    modifier = Modifier.fillMaxSize(),
                    url = url.getOrNull(index)?.first,
                    onClick = { onClick(state.currentPage) },
                )
            }
        },
        indicatorArea = {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(indicatorPadding),
            ) {
                // Every branch sits inside the padded BottomEnd box, so indicatorPadding applies
                // to whichever indicator is chosen.
                when (indicatorStyle) {
                    IndicatorStyle.NumberSideFixed -> {
                        // Titles are the second value of each pair in list order and may be null.
                        // For example, the previews pass four nulls.
                        NumberSideFixedIndicator(
                            currentPage = state.currentPage,
                            pageCount = url.size,
                            titles = url.map { it.second }.toPersistentList()
                        )
                    }
                    // This style gets only the position and the total, and it ignores the second
                    // values of the pairs.
                    IndicatorStyle.Number -> {
                        NumberIndicator(
                            currentPage = state.currentPage,
                            pageCount = url.size,
                        )
                    }
                    // currentPage is zero-based and the tag adds one, so the third page
                    // (currentPage 2) shows "3". The total count is not shown.
                    IndicatorStyle.Corner -> {
                        EdgeTag(
                            text = "${state.currentPage+1}",
                            edgeTagStyle = EdgeTagStyle.Small(),
                            edgeTagBackground = EdgeTagBackground.Overlay,
                            edgeTagRoundType = EdgeTagRoundType.LeftTop,
                            leadingIconResId = R.drawable.icn_picture,
                        )
                    }
                    // Nothing is drawn, but the empty padded Box is still emitted.
                    IndicatorStyle.Non->{

                    }
                }
            }
        }
    )
}

/**
 * 단일/no pager 이미지 배너
 *
 * @param modifier
 * @param ratio  이미지 비율
 * @param url 이미지 url
 * @param imageCount image개수가 0보다 클 때 small corner tag를 보여줌
 * @param defaultImageEnabled error, default style 추가옵션
 * @param onClick 이미지가 클릭됬을때 호출
 */
@Composable
fun StaticImageBanner(
    modifier: Modifier = Modifier,
    ratio : Float,
    url : String?,
    imageCount : Int,
    defaultImageEnabled: Boolean,
    errorImageEnabled: Boolean,
    onClick : () -> Unit,
) {
    // The image is clipped to rounded corners and fixed at 90dp square, so it does not fill the
    // ratio box the slot creates. The tag text is imageCount itself: 5 shows "5". A count of 0 or
    // less passes null, so no tag is drawn.
    ImageBannerSlot(
        modifier = modifier,
        ratio = ratio,
        imageArea = {
            YDSImage(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .size(90.dp)
                    .aspectRatio(1f),
                defaultImageEnabled = defaultImageEnabled,
                errorImageEnabled = errorImageEnabled,
                url = url,
                onClick = onClick,
            )
        },
        indicatorArea = if (imageCount > 0) {
            {
                // indicator
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd),
                ) {
                    // Aligned BottomEnd with no padding, so the tag sits in the box's corner,
                    // matching its LeftTop rounding.
                    EdgeTag(
                        text = "${imageCount}",
                        edgeTagStyle = EdgeTagStyle.Small(),
                        edgeTagBackground = EdgeTagBackground.Overlay,
                        edgeTagRoundType = EdgeTagRoundType.LeftTop,
                        leadingIconResId = R.drawable.icn_picture,
                    )
                }
            }
        } else null
    )
}

/**
 * Shows the Number indicator over four placeholder pages with null titles at a 4:3 ratio.
 */
@Composable
private fun ImageBannerNumberIndicatorPreview() {
    PagerImageBanner(
        ratio = 1.3333334f,
        url = listOf(
            "a" to null,
            "b" to null,
            "c" to null,
            "d" to null,
        ).toPersistentList(),
        indicatorStyle = IndicatorStyle.Number,
        onClick = {}
    )
}

/**
 * Same four pages as above, but with the NumberSideFixed indicator, which also receives the null
 * titles.
 */
@Composable
private fun ImageBannerNumberSideFixedIndicatorPreview() {
    PagerImageBanner(
        ratio = 1.3333334f,
        url = listOf(
            "a" to null,
            "b" to null,
            "c" to null,
            "d" to null,
        ).toPersistentList(),
        indicatorStyle = IndicatorStyle.NumberSideFixed,
        onClick = {}
    )
}

/**
 * A 72dp clipped square with zero indicatorPadding, so the Corner tag touches the bottom-end edge
 * and shows "1" on the first page.
 */
@Composable
private fun ImageBannerSmallCornerPreview() {
    PagerImageBanner(
        modifier = Modifier
            .size(72.dp)
            .clip(RoundedCornerShape(8.dp)),
        ratio = 1f,
        url = listOf(
            "a" to null,
            "b" to null,
            "c" to null,
            "d" to null,
        ).toPersistentList(),
        indicatorPadding = PaddingValues(),
        indicatorStyle = IndicatorStyle.Corner,
        onClick = {}
    )
}

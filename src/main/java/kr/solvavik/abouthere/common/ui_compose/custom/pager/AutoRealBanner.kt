/*
 * Draws a banner carousel in a box sized by an aspect ratio string, with each page showing a
 * clickable banner image. The box holds InfiniteAutoRealPager, which gets the banner list, pager
 * state, delay, animation spec and optional indicator. The default pager state comes from
 * rememberInfinitePagerState using banners.size. Each page reports its banner item and page number
 * through onClickBannerItem.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.pager

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui_compose.extension.rememberInfinitePagerState
import kr.solvavik.abouthere.common.ui_compose.extension.toImageRatio
import kr.solvavik.abouthere.common.yds.components.image.YDSImage

/**
 * The default pagerState is built from banners.size, so a caller who passes its own state must
 * size it for the same list. onClickBannerItem may be null, and then clicks do nothing.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InfiniteAutoRealBanner(
    modifier : Modifier = Modifier,
    banners : ImmutableList<BannerUiData> = persistentListOf(),
    imageRatio: String,
    pagerState : PagerState = rememberInfinitePagerState(
        itemCount = banners.size
    ),
    autoRealDelayed : Long = 4000L,
    animationSpec : AnimationSpec<Float> = tween(
        durationMillis = 300,
        easing = EaseIn
    ),
    indicator: (@Composable BoxScope.(realPage: Int, totalPage: Int) -> Unit)? = null,
    onClickBannerItem : ((BannerUiData, page: Int) -> Unit)? = null
){
    // Falls back to a 5:1 ratio when imageRatio cannot be parsed
    Box(
        modifier = modifier
            .aspectRatio(imageRatio.toImageRatio(5f))
    ) {
        // The pager fills the box, so the box's aspect ratio alone sets the banner height from its
        // width. With the fallback ratio of 5, a 360dp wide banner is 72dp tall. The page sent to
        // onClickBannerItem is the page value that the pager passes to this content lambda.
        InfiniteAutoRealPager(
            modifier = Modifier
                .fillMaxSize(),
            pagerItems = banners,
            pagerState = pagerState,
            autoRealDelayed = autoRealDelayed,
            animationSpec = animationSpec,
            indicator = indicator
        ) { _, page, item, _ ->

            YDSImage(
                modifier = Modifier
                    .fillMaxSize(),
                url = item.bannerImg,
                onClick = {
                    onClickBannerItem?.invoke(item, page)
                }
            )
        }
    }
}

/**
 * Renders four sample banners at "5:1", using the default pager state, delay and animation.
 */
@Preview
@Composable
private fun InfiniteAutoRealBannerPreview() {
    Column {
        InfiniteAutoRealBanner(
            banners = persistentListOf(
                BannerUiData("1", "1"),
                BannerUiData("2", "2"),
                BannerUiData("3", "3"),
                BannerUiData("4", "4"),
            ),
            imageRatio = "5:1"
        )
    }
}

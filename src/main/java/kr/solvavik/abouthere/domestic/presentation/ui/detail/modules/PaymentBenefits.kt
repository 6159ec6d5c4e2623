/*
 * Renders a place's payment-benefit section: a header, a horizontal pager of benefit cards and a
 * dot row marking the current page. PaymentBenefits creates one PagerState and hands it to the
 * pager, the header action and DotIndicator, so all three follow the same page. Each page draws
 * one PaymentBenefitsItem card with a tag, a name, an optional image and one-line text bullets.
 * Callers hear about pages through onAppear when a page settles, and through onClick with a page
 * index from the header action or a tapped card.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.extension.UrlAsyncImage
import kr.solvavik.abouthere.common.ui_compose.custom.paragraphs.Paragraphs
import kr.solvavik.abouthere.common.yds.R as YdsR
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundField
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkInactive
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

@Composable
fun PaymentBenefits(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailUiData.PaymentBenefits,
    onAppear: ((Int) -> Unit)? = null,
    onClick: ((Int) -> Unit)? = null
) {
    // Nothing is emitted when the list is empty. The page count, however, comes from uiData.count,
    // not benefits.size, so any page past the list end gets null from getOrNull and
    // PaymentBenefitsItem draws nothing there.
    if (uiData.benefits.isEmpty()) return

    // The lambda supplies the page count to the pager state.
    val pagerState = rememberPagerState { uiData.count }

    // Keyed on settledPage, the effect restarts only after a scroll or snap ends. Pages flown past
    // mid-fling are never reported, and the first composition reports page 0 once.
    LaunchedEffect(pagerState.settledPage) {
        onAppear?.invoke(pagerState.settledPage)
    }

    Column(
        modifier = modifier
            .background(backgroundPrimary)
            .wrapContentWidth()
            .fillMaxWidth()
            .padding(bottom = 24.dp)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header action sends currentPage, the page nearest the snap point. During a drag this
        // can already differ from the last settledPage sent to onAppear.
        SectionHeaderMedium(
            titleText = uiData.title,
            actionText = uiData.countText,
            icon = YdsR.drawable.icn_yds_price,
            actionTextColor = ButtonColor.Text.Blue,
            onClickAction = {
                onClick?.invoke(pagerState.currentPage)
            },
        )

        // With more than one page, the 35dp end padding makes each page 55dp narrower than the
        // viewport. Page 0 then ends at width−35, the 10dp gap follows, and the last 25dp of the
        // viewport shows the next card as a hint to swipe. Snapping uses a 300ms ease-in-out
        // tween. Each card is wrapped in clickableInterval and reports its own page index.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(
                start = 20.dp,
                end = if(uiData.count > 1) 35.dp else 20.dp
            ),
            pageSpacing = 10.dp,
            flingBehavior = PagerDefaults.flingBehavior(
                state = pagerState,
                snapAnimationSpec = tween(300, easing = EaseInOut)
            )
        ) { page ->
            PaymentBenefitsItem(
                modifier = Modifier.clickableInterval(
                    indication = ripple(),
                    onClick = {
                        onClick?.invoke(page)
                    }
                ),
                uiData = uiData.benefits.getOrNull(page)
            )
        }


        // Shares pagerState with the pager, so the highlighted dot follows swipes without extra
        // state.
        DotIndicator(
            modifier = Modifier.padding(top = 6.dp),
            state = pagerState,
            totalCount = uiData.count,
        )
    }
}

/**
 * Draws one dot per page: a 6dp circle with 2dp padding on each side, so three pages give a
 * 30dp-wide row. Only the dot at currentPage uses contentPrimary, so the highlight moves as the
 * pager crosses pages, before it settles. totalCount defaults to 0, which also draws nothing.
 */
@Composable
fun DotIndicator(
    modifier: Modifier,
    state: PagerState,
    totalCount: Int = 0,
) {
    // A single page needs no indicator
    if(totalCount < 2) return
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (i in 0 until totalCount) {
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(if(state.currentPage == i) contentPrimary else backgroundOverlayDarkInactive)
            )
        }
    }
}

/**
 * Draws one fixed-height benefit card. A null item, which the pager passes for indices past the
 * list, renders nothing.
 */
@Composable
fun PaymentBenefitsItem(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailUiData.PaymentBenefits.Benefits?,
) {
    if(uiData == null) return
    // The caller's modifier comes after clip and background, so a tap's ripple stays inside the
    // rounded 8dp card. The inner padding comes after it, so the padded area is tappable too. Of
    // the fixed 116dp height, 20dp goes to vertical padding, 24dp to the title row and 6dp to the
    // spacer. That leaves 66dp, exactly three 22dp bullet rows; a fourth row is cut off by the
    // clip.
    Column(
        modifier = Modifier
            .height(116.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundField)
            .then(modifier)
            .padding(horizontal = 14.dp, vertical = 10.dp)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .height(24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tag text comes from a shared string resource and is the same on every card.
            Tag(
                modifier = Modifier.wrapContentSize(),
                text = stringResource(kr.solvavik.abouthere.common.ui.R.string.building_payment_benefit_tag),
                style = TagStyle.Small(tagColor = TagColor.Red)
            )

            Spacer(Modifier.width(4.dp))

            // weight(1f) gives the name whatever width the tag and the optional image leave. This
            // keeps the image pinned to the row's end.
            Text(
                modifier = Modifier.weight(1f),
                text = uiData.name,
                color = contentPrimary,
                style = Body3Bold()
            )

            // The 56×24dp image slot only exists for a non-blank icon string. When it is absent,
            // the name takes that width.
            if(!uiData.icon.isBlank()) {
                UrlAsyncImage(
                    modifier = Modifier.size(width = 56.dp, height = 24.dp),
                    url = ValidationUtil.checkImageUrl(uiData.icon),
                    contentScale = ContentScale.FillWidth,
                    contentDescription = null
                )
            }
        }

        Spacer(Modifier.height(6.dp))

        // Cards with no content lines stop after the title row and spacer.
        if(!uiData.contents.isEmpty()) {
            Paragraphs {
                Column(
                    modifier=Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each content line becomes its own fixed 22dp row, in list order.
                    uiData.contents.forEach{ content ->
                        Row(
                            modifier=Modifier
                                .height(22.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The 3dp bullet sits 7dp from the row top to line up with the text.
                            // Its 3dp start and 6dp end padding put the text 12dp from the card's
                            // inner edge.
                            Box(
                                modifier = Modifier
                                    .padding(start = 3.dp, end = 6.dp, top = 7.dp)
                                    .size(3.dp)
                                    .clip(CircleShape)
                                    .background(contentAdditionalSecondary)
                                    .padding(start = 3.dp, end = 6.dp)
                            )

                            // Each line is capped at one line with an ellipsis, so long text
                            // cannot push the rows past their 22dp height.
                            Text(
                                modifier = Modifier.padding(top = 2.dp, bottom = 4.dp),
                                text = content,
                                color = contentSecondary,
                                style = Body3Regular(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }

            }
        }
    }
}

/**
 * Preview with two benefits and count 2. This shows the next-card peek and two dots, while
 * onAppear and onClick stay inert.
 */
@Preview
@Composable
fun PaymentBenefitsPreview() {
    GCTheme {
        PaymentBenefits(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundPrimary),
            uiData = PlaceDetailUiData.PaymentBenefits(
                title = "title",
                countText = "countText",
                count = 2,
                benefits = persistentListOf(
                    PlaceDetailUiData.PaymentBenefits.Benefits(
                        name = "name",
                        icon = "icon",
                        contents = persistentListOf(AnnotatedString("contents"), AnnotatedString("contents"))
                    ),
                    PlaceDetailUiData.PaymentBenefits.Benefits(
                        name = "name",
                        icon = "icon",
                        contents = persistentListOf(AnnotatedString("contents"), AnnotatedString("contents"))
                    )
                )
            ),
            onClick = null
        )
    }
}

/*
 * Draws a horizontal, clickable row with a tinted leading icon, a formatted rating, a review-count
 * label and a trailing arrow. View-based code sets the rating, count and click listener on the
 * GCRateReviewCountView class. Because these are Compose state, each assignment recomposes
 * Content, which calls the composable of the same name inside GCTheme. That composable fills the
 * four slots of RateReviewCountViewSlot with ReviewImageStart, ReviewRateText, ReviewCountText and
 * ReviewImageEnd. RateReviewCountView builds the same row inline with the same sizes, colors and
 * paddings, so a visual change has to be made in both places.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.review

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.util.StringUtil
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.nd16
import kr.solvavik.abouthere.common.yds.foundation.nd72
import kr.solvavik.abouthere.common.yds.foundation.y900

@Deprecated(message = "레저·티켓 리뷰도 통합리뷰로 전환시 제거될 예정")
class GCRateReviewCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by snapshot state, so assigning it from View code redraws the row; until it is set,
     * the row shows the formatted value of 0f.
     */
    var reviewRate by mutableStateOf(0f)
    /**
     * Starts at 0 and is passed as the format argument of R.string.building_review_count.
     */
    var reviewCount by mutableStateOf(0)
    /**
     * Held as state like the values above; while it is null the row still takes taps, but the
     * lambda it invokes does nothing.
     */
    var clickListener: (() -> Unit)? by mutableStateOf(null)

    /**
     * Reads the three state fields, so Compose records them and recomposes this content whenever
     * one of them is reassigned.
     */
    @Composable
    override fun Content() {
        GCTheme {
            GCRateReviewCountView(
                reviewRate = reviewRate,
                reviewCount = reviewCount,
                onClick = clickListener
            )
        }
    }
}

/**
 * Passes each piece to the slot layout as a lambda; iconRes and iconTintColor affect only the
 * leading icon and default to the full-star drawable tinted y900.
 */
@Composable
fun GCRateReviewCountView(
    reviewRate: Float,
    reviewCount: Int,
    @DrawableRes iconRes: Int = R.drawable.icn_star_full,
    iconTintColor: Color = y900,
    onClick: (() -> Unit)? = null
) {
    RateReviewCountViewSlot(
        onClick = onClick,
        imageStart = { ReviewImageStart(iconRes, iconTintColor) },
        rateText = { ReviewRateText(reviewRate) },
        countText = { ReviewCountText(reviewCount) },
        imageEnd = { ReviewImageEnd() }
    )
}

/**
 * Renders rate 10f and count 100 with a no-op click, without a GCTheme wrapper around it.
 */
@Preview(showBackground = true)
@Composable
fun GCRateReviewCountViewPreview() {
    GCRateReviewCountView(
        reviewRate = 10f,
        reviewCount = 100,
        onClick = {}
    )
}

/**
 * Draws the same row as the slot-based path with every element written inline; keep its paddings,
 * sizes and colors in step with ReviewImageStart, ReviewRateText, ReviewCountText and
 * ReviewImageEnd.
 */
@Composable
fun RateReviewCountView(
    reviewRate: Float,
    reviewCount: Int,
    @DrawableRes iconRes: Int = R.drawable.icn_star_full,
    iconTintColor: Color = y900,
    onClick: (() -> Unit)? = null
) {
    // remember keeps one interaction source across recompositions, so the interaction state that
    // the indication reads is not replaced each time the row redraws.
    val source = remember {
        MutableInteractionSource()
    }
    // bounded = false makes the ripple unbounded, so it is not clipped to the row's bounds.
    val indication = ripple(bounded = false)

    // padding(end = 2.dp) comes before clickableInterval in the chain, so those 2dp lie outside
    // the clickable area.
    Row(
        modifier = Modifier
            .padding(end = 2.dp)
            .clickableInterval(
                interactionSource = source,
                indication = indication,
                onClick = {
                    onClick?.invoke()
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(iconTintColor)
        )
        // The Float is widened to Double and formatted by StringUtil.changeRatingByPolicy; the
        // result is the only text shown for the rating.
        Text(
            text = StringUtil.changeRatingByPolicy(reviewRate.toDouble()),
            modifier = Modifier.padding(start = 2.dp),
            color = nd72,
            fontSize = 16.dpToSp(),
            textAlign = TextAlign.Center,
            style = GCTheme.typography.font_b
        )
        // reviewCount fills the format argument of R.string.building_review_count, with 6dp of
        // space after the rating text.
        Text(
            text = stringResource(id = R.string.building_review_count, reviewCount),
            modifier = Modifier.padding(start = 6.dp),
            color = c850,
            fontSize = 14.dpToSp(),
            textAlign = TextAlign.Center,
            style = GCTheme.typography.font_b
        )

        // Wrap-content sizing keeps the arrow at the drawable's own size, unlike the fixed 20dp
        // leading icon.
        Image(
            painter = painterResource(id = R.drawable.icn_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = 3.dp, top = 1.dp),
            colorFilter = ColorFilter.tint(nd16),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun RateReviewCountViewPreview() {
    RateReviewCountView(
        reviewRate = 10f,
        reviewCount = 100,
        onClick = {}
    )
}

/**
 * Owns the click handling and the row layout, and callers supply only the content; the end
 * padding, ripple and null-onClick behavior match RateReviewCountView.
 */
@Composable
fun RateReviewCountViewSlot(
    onClick: (() -> Unit)?,
    imageStart: @Composable () -> Unit,
    rateText: @Composable () -> Unit,
    countText: @Composable () -> Unit,
    imageEnd: @Composable () -> Unit
) {
    val source = remember {
        MutableInteractionSource()
    }
    val indication = ripple(bounded = false)

    Row(
        modifier = Modifier
            .padding(end = 2.dp)
            .clickableInterval(
                interactionSource = source,
                indication = indication,
                onClick = {
                    onClick?.invoke()
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The call order is the on-screen order from start to end, because the row uses
        // Arrangement.Start.
        imageStart()
        rateText()
        countText()
        imageEnd()
    }
}

@Composable
fun ReviewCountText(reviewCount: Int) {
    // Same styling as the count text in RateReviewCountView: 14 via dpToSp, color c850, font_b.
    Text(
        text = stringResource(id = R.string.building_review_count, reviewCount),
        modifier = Modifier.padding(start = 6.dp),
        color = c850,
        fontSize = 14.dpToSp(),
        textAlign = TextAlign.Center,
        style = GCTheme.typography.font_b
    )
}

@Composable
fun ReviewImageEnd() {
    // The trailing arrow always uses icn_arrow_right tinted nd16; only the leading icon can be
    // changed by callers.
    Image(
        painter = painterResource(id = R.drawable.icn_arrow_right),
        contentDescription = null,
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(start = 3.dp, top = 1.dp),
        colorFilter = ColorFilter.tint(nd16),
    )
}

@Composable
fun ReviewImageStart(@DrawableRes iconRes: Int = R.drawable.icn_star_full, iconTintColor: Color = y900) {
    // Fixed at 20dp square, so any iconRes passed in is scaled to that size and tinted with
    // iconTintColor.
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        colorFilter = ColorFilter.tint(iconTintColor)
    )
}

@Composable
fun ReviewRateText(reviewRate: Float) {
    // The 2dp start padding places the rating directly after the 20dp leading icon.
    Text(
        text = StringUtil.changeRatingByPolicy(reviewRate.toDouble()),
        modifier = Modifier.padding(start = 2.dp),
        color = nd72,
        fontSize = 16.dpToSp(),
        textAlign = TextAlign.Center,
        style = GCTheme.typography.font_b
    )
}

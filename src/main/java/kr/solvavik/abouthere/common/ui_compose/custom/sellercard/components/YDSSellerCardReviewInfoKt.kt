/*
 * Draws a seller card's review summary as one row: a rounded badge holding a tinted star and the
 * rate text, then a formatted review count. Every padding, the badge radius, the text styles and
 * the count color come from data.type, so the same layout serves each size variant in the previews
 * below. Nothing is drawn when isShowRate is false.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardReviewInfoLargeData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardReviewInfoSmallData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardReviewInfoXSmallData
import kr.solvavik.abouthere.common.yds.foundation.y900
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.ui.R

@Composable
fun YDSSellerCardReviewInfo(
    modifier: Modifier = Modifier,
    data: YDSSellerCardReviewInfoUiData = YDSSellerCardReviewInfoUiData(),
) {
    // The early return emits no layout node, so the caller's modifier is dropped too and the row
    // takes up no space.
    if (data.isShowRate.not()) return

    Row(
        modifier = modifier
    ) {
        // The rate and star sit in their own clipped box so only they get the y900 background;
        // clip must come before background or the corners would not be rounded.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(data.type.reviewBoxRadius))
                .background(y900)
                .padding(
                    start = data.type.reviewBoxPaddingStart,
                    end = data.type.reviewBoxPaddingEnd,
                )
        ) {
            // The star is always 12.dp; only its end gap varies by type. A null contentDescription
            // leaves the icon out of accessibility, as the rate text carries the meaning.
            Image(
                painter = painterResource(id = R.drawable.icn_full_star),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = data.type.reviewImagePaddingEnd)
                    .size(12.dp)
                    .align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(contentPrimary),
            )
            // The rate string is shown as given. Its top and bottom padding set the badge height,
            // since the inner Row sizes to its tallest child.
            Text(
                text = data.rate,
                modifier = Modifier
                    .padding(top = data.type.reviewRatePaddingTop, bottom = data.type.reviewRatePaddingBottom),
                color = contentPrimary,
                style = data.type.reviewRateTextStyle
            )
        }
        // data.count is passed as the resource's format argument. The extra 1.dp top padding
        // nudges the count down beside the badge.
        Text(
            text = stringResource(id = R.string.building_real_review_count_srp, data.count),
            modifier = Modifier
                .padding(
                    start = data.type.reviewCountPaddingStart,
                    top = 1.dp
                )
                .align(Alignment.CenterVertically),
            color = data.type.reviewCountTextColor,
            style = data.type.reviewCountTextStyle,
        )
    }
}


/**
 * Each preview passes one prebuilt sample, so the three variants can be compared side by side.
 */
@Preview
@Composable
fun YDSSellerCardReviewInfoLargePreview() {
    YDSSellerCardReviewInfo(
        data = sellerCardReviewInfoLargeData
    )
}

@Preview
@Composable
fun YDSSellerCardReviewInfoSmallPreview() {
    // Small sample with the same layout, different type values.
    YDSSellerCardReviewInfo(
        data = sellerCardReviewInfoSmallData
    )
}

@Preview
@Composable
fun YDSSellerCardReviewInfoXSmallPreview() {
    // Extra-small sample.
    YDSSellerCardReviewInfo(
        data = sellerCardReviewInfoXSmallData
    )
}

/*
 * Renders the title block of a recommended product: a one-line product name, a 4dp gap, then one
 * row with an optional star rating, review count and address. Each optional string is hidden when
 * it is null or blank, and the address gets a separator only when the rating block is drawn beside
 * it. The preview functions run the composable inside GCTheme with full, missing, empty and
 * overlong data, so each branch can be checked visually.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption3Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.y900

/**
 * Reads every value from uiData and keeps no state, so it recomposes purely from the data passed
 * in.
 */
@Composable
fun RecommendProductTitle(
    modifier: Modifier = Modifier,
    uiData: RecommendProductTitleUiData,
) {
    // The caller's modifier comes first in the chain and the fixed 160x35dp size is appended after
    // it. Long text is cut with an ellipsis instead of growing the box.
    Column(
        modifier = modifier
            .size(width = 160.dp, height = 35.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A single line with ellipsis keeps a long name from pushing the rating row out of the
        // 35dp height.
        Text(
            text = uiData.name,
            color = contentPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Body2Bold()
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The rating is only shown when there is a review count
            val hasReview = !uiData.reviewCount.isNullOrBlank() && !uiData.rateString.isNullOrBlank()
            // The star, rating and count render only when both rateString and reviewCount are
            // non-blank. For example, rateString "4.6" with reviewCount "" draws none of them.
            if (hasReview && !uiData.rateString.isNullOrBlank()) {
                // The icon is decorative (null content description) and is tinted with y900
                // instead of its own drawable colour.
                Image(
                    painter = painterResource(R.drawable.icn_yds_full_star),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    colorFilter = ColorFilter.tint(
                        color = y900
                    )
                )
                Spacer(modifier = Modifier.width(1.dp))
                Text(
                    text = uiData.rateString,
                    color = contentSecondary,
                    style = Caption1Bold()
                )
                if (!uiData.reviewCount.isNullOrBlank()) {
                    Spacer(modifier = Modifier.width(1.dp))
                    Text(
                        text = uiData.reviewCount,
                        color = contentTertiary,
                        style = Caption3Regular()
                    )
                }
            }

            // The address is shown whether or not the rating is. With hasReview true and address
            // "제주 애월읍", the text is "・제주 애월읍". With hasReview false it is just "제주 애월읍". It sits
            // after the rating in the row and is limited to one line with an ellipsis.
            if (!uiData.address.isNullOrBlank()) {
                Text(
                    text = if (hasReview) "\u30fb${uiData.address}" else uiData.address,
                    color = contentTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Caption1Regular()
                )
            }
        }
    }
}

/**
 * Full data: the star, "4.6", "(123)" and the address with its separator all appear.
 */
@Preview(showBackground = true)
@Composable
fun RecommendProductTitlePreview() {
    GCTheme {
        RecommendProductTitle(
            uiData = RecommendProductTitleUiData(
                name = "샘플 호텔 앤 리조트",
                address = "제주 애월읍",
                rateString = "4.6",
                reviewCount = "(123)"
            )
        )
    }
}

/**
 * A null address leaves only the rating block in the row.
 */
@Preview(showBackground = true)
@Composable
fun RecommendProductTitleNoAddressPreview() {
    GCTheme {
        RecommendProductTitle(
            uiData = RecommendProductTitleUiData(
                name = "샘플 호텔 앤 리조트",
                address = null,
                rateString = "4.6",
                reviewCount = "(123)"
            )
        )
    }
}

/**
 * An overlong address checks that it is cut to one ellipsized line after the rating block.
 */
@Preview(showBackground = true)
@Composable
fun RecommendProductTitleLongAddressPreview() {
    GCTheme {
        RecommendProductTitle(
            uiData = RecommendProductTitleUiData(
                name = "샘플 호텔 앤 리조트",
                address = "제주 애월읍이호테우해수욕장제주 애월읍이호테우해수욕장제주 애월읍이호테우해수욕장제주 애월읍이호테우해수욕장제주 애월읍이호테우해수욕장",
                rateString = "4.6",
                reviewCount = "(123)"
            )
        )
    }
}

/**
 * An overlong name checks the single-line ellipsis on the title.
 */
@Preview(showBackground = true)
@Composable
fun RecommendProductTitleLongNamePreview() {
    GCTheme {
        RecommendProductTitle(
            uiData = RecommendProductTitleUiData(
                name = "샘플 호텔 앤 리조트 샘플 호텔 앤 리조트 샘플 호텔 앤 리조트",
                address = "제주 애월읍",
                rateString = "4.6",
                reviewCount = "(123)"
            )
        )
    }
}

/**
 * Null rating and count: hasReview is false, so the address shows without the separator.
 */
@Preview(showBackground = true)
@Composable
fun RecommendProductTitleNoReviewsPreview() {
    GCTheme {
        RecommendProductTitle(
            uiData = RecommendProductTitleUiData(
                name = "샘플 호텔 앤 리조트",
                address = "제주 애월읍",
                rateString = null,
                reviewCount = null
            )
        )
    }
}

/**
 * Empty strings behave the same as null, because every check uses isNullOrBlank.
 */
@Preview(showBackground = true)
@Composable
fun RecommendProductTitleNoReviewDataPreview() {
    GCTheme {
        RecommendProductTitle(
            uiData = RecommendProductTitleUiData(
                name = "샘플 호텔 앤 리조트",
                address = "제주 애월읍",
                rateString = "",
                reviewCount = ""
            )
        )
    }
}

/**
 * All optional fields are empty, so the second row draws nothing and only the name is visible.
 */
@Preview(showBackground = true)
@Composable
fun RecommendProductTitleNoDataPreview() {
    GCTheme {
        RecommendProductTitle(
            uiData = RecommendProductTitleUiData(
                name = "샘플 호텔 앤 리조트",
                address = "",
                rateString = "",
                reviewCount = ""
            )
        )
    }
}

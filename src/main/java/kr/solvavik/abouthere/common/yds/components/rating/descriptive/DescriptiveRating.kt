/*
 * Renders a one-row rating summary: an optional rounded badge holding a tinted star and the
 * average text, followed by an optional total-ratings text. DescriptiveRating reads dimensions and
 * text styles from uiData.size and colors from uiData.style. It builds two slot lambdas and hands
 * them to DescriptiveRatingSlot, which lays them out left to right, centered vertically. A null
 * ratingAverage or totalRatings drops that part entirely, along with its spacing. The preview
 * shows the medium size inside GCTheme.
 */
package kr.solvavik.abouthere.common.yds.components.rating.descriptive

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

/**
 * Both strings are displayed exactly as given, so the caller formats them, as in the preview's
 * "4.7" and "(303)".
 */
@Composable
fun DescriptiveRating(
    modifier: Modifier = Modifier,
    uiData: DescriptiveRatingUiData,
) {
    DescriptiveRatingSlot(
        modifier = modifier,
        badge = {
            uiData.ratingAverage?.let { ratingAverage ->
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(size = uiData.size.badgeRadius))
                        .background(color = uiData.style.badgeBackgroundColor)
                        .padding(uiData.size.badgeInnerPaddingValues),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With a null contentDescription, accessibility services treat the star as
                    // decorative.
                    Image(
                        painter = painterResource(id = R.drawable.icn_yds_full_star),
                        contentDescription = null,
                        modifier = Modifier.size(size = uiData.size.badgeIconSize),
                        colorFilter = ColorFilter.tint(color = uiData.style.badgeIconColor),
                    )

                    Spacer(modifier = Modifier.width(uiData.size.spacingBetweenBadgeIconAndRatingAverage))

                    Text(
                        text = ratingAverage,
                        color = uiData.style.badgeRatingAverageTextColor,
                        style = uiData.size.getBadgeRatingAverageTextStyle()
                    )
                }
            }
        },
        totalRatings = {
            uiData.totalRatings?.let { totalRatings ->
                Spacer(modifier = Modifier.width(uiData.size.spacingBetweenBadgeAndTotalRatings))

                Text(
                    text = totalRatings,
                    color = uiData.style.totalRatingsTextColor,
                    style = uiData.size.getTotalRatingsTextStyle()
                )
            }
        }
    )
}

@Composable
fun DescriptiveRatingSlot(
    modifier: Modifier = Modifier,
    badge: @Composable RowScope.() -> Unit = {},
    totalRatings: @Composable RowScope.() -> Unit = {}
) {
    // Both slots default to empty lambdas, so a caller may omit either part.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge is invoked first, so it always sits to the left of the total ratings.
        badge()
        totalRatings()
    }
}

@Preview(showBackground = true)
@Composable
fun DescriptiveRatingPreview() {
    GCTheme {
        DescriptiveRating(
            uiData = DescriptiveRatingUiData(
                size = DescriptiveRatingSize.Medium,
                style = DescriptiveRatingColor.Default(totalRatingsTextColor = contentTertiary),
                ratingAverage = "4.7",
                totalRatings = "(303)"
            ),
        )
    }
}

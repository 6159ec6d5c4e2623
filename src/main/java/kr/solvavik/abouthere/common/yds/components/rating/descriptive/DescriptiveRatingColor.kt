/*
 * Holds the four colors of a descriptive rating badge. The sealed base stores them, and its two
 * variants either take every color from the caller or fix the badge colors to foundation tokens.
 */
package kr.solvavik.abouthere.common.yds.components.rating.descriptive

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.supportRating

/**
 * Only Custom and Default extend this. Each one overrides every property and passes the same
 * values up, so reads through the base type and the subtype agree.
 */
@Immutable
sealed class DescriptiveRatingColor(
    open val badgeBackgroundColor: Color,
    open val badgeIconColor: Color,
    open val badgeRatingAverageTextColor: Color,
    open val totalRatingsTextColor: Color
) {

    /**
     * All four colors come from the caller, and equality compares all four.
     */
    @Immutable
    data class Custom(
        override val badgeBackgroundColor: Color,
        override val badgeIconColor: Color,
        override val badgeRatingAverageTextColor: Color,
        override val totalRatingsTextColor: Color
    ) : DescriptiveRatingColor(
        badgeBackgroundColor = badgeBackgroundColor,
        badgeIconColor = badgeIconColor,
        badgeRatingAverageTextColor = badgeRatingAverageTextColor,
        totalRatingsTextColor = totalRatingsTextColor
    )

    /**
     * Background is always supportRating, and icon and average text are contentPrimary. Since only
     * totalRatingsTextColor is a constructor property, equality compares just that color.
     */
    @Immutable
    data class Default(
        override val totalRatingsTextColor: Color
    ) : DescriptiveRatingColor(
        badgeBackgroundColor = supportRating,
        badgeIconColor = contentPrimary,
        badgeRatingAverageTextColor = contentPrimary,
        totalRatingsTextColor = totalRatingsTextColor
    )
}

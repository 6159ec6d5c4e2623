/*
 * Holds the size presets for a descriptive rating badge: corner radius, icon size, inner padding
 * and two spacings. Two composable lookups choose the text styles for the average and the
 * total-ratings text. Small, Medium and Large take these styles from the foundation typography.
 * Custom carries its own two styles, and the lookups return those instead.
 */
package kr.solvavik.abouthere.common.yds.components.rating.descriptive

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Body3Medium
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Medium
import kr.solvavik.abouthere.common.yds.foundation.Caption2Bold

/**
 * The class is sealed, so the `when` in each getter covers every case with no `else`. Any new
 * subtype must be added to both getters.
 */
@Stable
sealed class DescriptiveRatingSize(
    open val badgeRadius: Dp,
    open val badgeIconSize: Dp,
    open val badgeInnerPaddingValues: PaddingValues,
    open val spacingBetweenBadgeIconAndRatingAverage: Dp,
    open val spacingBetweenBadgeAndTotalRatings: Dp,
) {

    /**
     * In all three presets the padding is uneven on purpose: end is 1 dp more than start, and top
     * is 1 dp more than bottom. Small uses 3/4 and 3/2, Medium uses 4/5 and 4.5/3.5, and Large
     * uses 5/6 and 4/3.
     */
    @Stable
    data object Small: DescriptiveRatingSize(
        badgeRadius = 6.dp,
        badgeIconSize = 10.dp,
        badgeInnerPaddingValues = PaddingValues(
            start = 3.dp,
            top = 3.dp,
            end = 4.dp,
            bottom = 2.dp,
        ),
        spacingBetweenBadgeIconAndRatingAverage = 1.dp,
        spacingBetweenBadgeAndTotalRatings = 4.dp,
    )

    @Stable
    data object Medium: DescriptiveRatingSize(
        badgeRadius = 6.dp,
        badgeIconSize = 12.dp,
        badgeInnerPaddingValues = PaddingValues(
            start = 4.dp,
            top = 4.5.dp,
            end = 5.dp,
            bottom = 3.5.dp,
        ),
        spacingBetweenBadgeIconAndRatingAverage = 2.dp,
        spacingBetweenBadgeAndTotalRatings = 6.dp,
    )

    @Stable
    data object Large: DescriptiveRatingSize(
        badgeRadius = 8.dp,
        badgeIconSize = 14.dp,
        badgeInnerPaddingValues = PaddingValues(
            start = 5.dp,
            top = 4.dp,
            end = 6.dp,
            bottom = 3.dp,
        ),
        spacingBetweenBadgeIconAndRatingAverage = 2.dp,
        spacingBetweenBadgeAndTotalRatings = 8.dp,
    )

    /**
     * Custom passes all five overridden values on to the base constructor. Its two text styles are
     * not part of the base class, so only the getters below read them.
     */
    @Stable
    data class Custom(
        override val badgeRadius: Dp,
        override val badgeIconSize: Dp,
        override val badgeInnerPaddingValues: PaddingValues,
        override val spacingBetweenBadgeIconAndRatingAverage: Dp,
        override val spacingBetweenBadgeAndTotalRatings: Dp,
        val averageTextStyle: TextStyle,
        val totalRatingsTextStyle: TextStyle,
    ): DescriptiveRatingSize(
        badgeRadius = badgeRadius,
        badgeIconSize = badgeIconSize,
        badgeInnerPaddingValues = badgeInnerPaddingValues,
        spacingBetweenBadgeIconAndRatingAverage = spacingBetweenBadgeIconAndRatingAverage,
        spacingBetweenBadgeAndTotalRatings = spacingBetweenBadgeAndTotalRatings,
    )

    /**
     * This must be called from composition, because the foundation styles are resolved by
     * composable calls.
     */
    @Composable
    fun getBadgeRatingAverageTextStyle(): TextStyle {
        return when(this) {
            is Small -> Caption2Bold()
            is Medium -> Caption1Bold()
            is Large -> Body2Bold()
            is Custom -> averageTextStyle
        }
    }

    @Composable
    fun getTotalRatingsTextStyle(): TextStyle {
        // Medium and Large both use Body3Medium, so only Small and Custom differ in total-ratings
        // typography.
        return when(this) {
            is Small -> Caption1Medium()
            is Medium -> Body3Medium()
            is Large -> Body3Medium()
            is Custom -> totalRatingsTextStyle
        }
    }
}

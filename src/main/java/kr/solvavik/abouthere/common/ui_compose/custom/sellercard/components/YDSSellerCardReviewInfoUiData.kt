/*
 * Holds the display data for a seller card's review summary: a show-rate flag, the rate text, the
 * review count and a size variant. Each variant's constructor arguments set box radius, paddings
 * and count color, falling back to the base defaults. Text styles are @Composable getters, so they
 * can only be read during composition.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Body3Medium
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary

/**
 * With every default, the rate is hidden, its text is empty, the count is zero and the variant is
 * Large.
 */
data class YDSSellerCardReviewInfoUiData(
    val isShowRate: Boolean = false,
    val rate: String = "",
    val count: Int = 0,
    val type: ReviewInfoType = ReviewInfoType.Large,
) {
    sealed class ReviewInfoType(
        val reviewBoxRadius: Dp = 6.dp,

        val reviewBoxPaddingStart: Dp = 3.dp,
        val reviewBoxPaddingEnd: Dp = 5.dp,
        val reviewImagePaddingEnd: Dp = 2.dp,

        val reviewCountTextColor: Color = contentSecondary,
        val reviewCountPaddingStart: Dp = 6.dp,

        val reviewRatePaddingTop: Dp = 4.dp,
        val reviewRatePaddingBottom: Dp = 3.dp,
    ) {
        open val reviewCountTextStyle: TextStyle
            @Composable get() = Body3Medium()

        open val reviewRateTextStyle: TextStyle
            @Composable get() = Caption1Bold()

        /**
         * Keeps the default rate paddings of 4.dp top and 3.dp bottom, but uses backgroundPrimary
         * for the count color.
         */
        data object Large : ReviewInfoType(
            reviewBoxRadius = 8.dp,

            reviewBoxPaddingStart = 6.dp,
            reviewBoxPaddingEnd = 8.dp,
            reviewImagePaddingEnd = 3.dp,
            reviewCountTextColor = backgroundPrimary,
            reviewCountPaddingStart = 8.dp,
        ) {
            override val reviewCountTextStyle: TextStyle
                @Composable get() = Body3SemiBold()

            override val reviewRateTextStyle: TextStyle
                @Composable get() = Body2SemiBold()
        }

        /**
         * Passes no arguments, so it takes every default, including both base text styles.
         */
        data object Small : ReviewInfoType()

        /**
         * Keeps the base text styles, narrows the box end padding to 4.dp, and sets both rate
         * paddings to 2.dp.
         */
        data object XSmall : ReviewInfoType(
            reviewBoxRadius = 6.dp,

            reviewBoxPaddingStart = 3.dp,
            reviewBoxPaddingEnd = 4.dp,
            reviewImagePaddingEnd = 2.dp,

            reviewCountTextColor = contentSecondary,
            reviewCountPaddingStart = 8.dp,

            reviewRatePaddingTop = 2.dp,
            reviewRatePaddingBottom = 2.dp,
        )
    }
}

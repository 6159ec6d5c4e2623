/*
 * Describes logotype tag sizes: each variant pairs a Logotype with container height and radius,
 * logo height, icon wrap height, middle margin and horizontal padding, and getTextStyle resolves
 * the variant's text style inside composition. The four preset sizes fill every dimension from
 * defaults, taking radii from the radius2, radius3 and radius4 tokens. Custom instead requires the
 * caller to give every dimension except iconWrapHeight and to bring its own TextStyle. Callers
 * pick a variant, read geometry through the base type, and call getTextStyle from a composable.
 */
package kr.solvavik.abouthere.common.yds.components.tag.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kr.solvavik.abouthere.common.yds.foundation.BadgeBold
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption3Bold
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.radius2
import kr.solvavik.abouthere.common.yds.foundation.radius3
import kr.solvavik.abouthere.common.yds.foundation.radius4

/**
 * Must be called from a composable; presets map to fixed typography functions by size, from
 * Body2Bold for Large down to BadgeBold for XSmall, while Custom returns the textStyle it was
 * built with.
 */
@Composable
fun LogotypeStyle.getTextStyle(): TextStyle {
    // Exhaustive over the five sealed variants, so adding a variant breaks compilation until it
    // gets a branch here; the Custom branch reads textStyle through the smart cast.
    return when (this) {
        is LogotypeStyle.Large -> Body2Bold()
        is LogotypeStyle.Medium -> Caption1Bold()
        is LogotypeStyle.Small -> Caption3Bold()
        is LogotypeStyle.XSmall -> BadgeBold()
        is LogotypeStyle.Custom -> textStyle
    }
}

/**
 * Subclasses override every val and forward the same values to this constructor, so code holding
 * the base type sees the variant's sizes. Presets differ only in their defaults: for example Large
 * uses 6dp start and end padding, 12dp of horizontal space in all, against 4dp per side (8dp) for
 * the other presets; Small and XSmall keep a 1dp middle margin, Medium and Large 2dp.
 */
sealed class LogotypeStyle(
    open val logotype: Logotype,
    open val containerHeight: Dp,
    open val containerRadius: Dp,
    open val logoHeight: Dp,
    open val iconWrapHeight: Dp,
    open val middleMargin: Dp,
    open val paddingValues: PaddingValues,
) {

    /**
     *S
     **/
    data class Small(
        override val logotype: Logotype,
        override val containerHeight: Dp = 16.dp,
        override val containerRadius: Dp = radius2,
        override val logoHeight: Dp = 9.dp,
        override val iconWrapHeight: Dp = 10.dp,
        override val middleMargin: Dp = 1.dp,
        override val paddingValues: PaddingValues = PaddingValues(
            start = 4.dp, end = 4.dp
        ),
    ) : LogotypeStyle(
        logotype,
        containerHeight,
        containerRadius,
        logoHeight,
        iconWrapHeight,
        middleMargin,
        paddingValues
    )

    /**
     *XS
     */
    data class XSmall(
        override val logotype: Logotype,
        override val containerHeight: Dp = 14.dp,
        override val containerRadius: Dp = radius2,
        override val logoHeight: Dp = 8.dp,
        override val iconWrapHeight: Dp = 9.dp,
        override val middleMargin: Dp = 1.dp,
        override val paddingValues: PaddingValues = PaddingValues(
            start = 4.dp, end = 4.dp
        ),
    ) : LogotypeStyle(
        logotype,
        containerHeight,
        containerRadius,
        logoHeight,
        iconWrapHeight,
        middleMargin,
        paddingValues
    )

    /**
     *M
     */
    data class Medium(
        override val logotype: Logotype,
        override val containerHeight: Dp = 20.dp,
        override val containerRadius: Dp = radius3,
        override val logoHeight: Dp = 10.dp,
        override val iconWrapHeight: Dp = 10.dp,
        override val middleMargin: Dp = 2.dp,
        override val paddingValues: PaddingValues = PaddingValues(
            start = 4.dp, end = 4.dp
        ),
    ) : LogotypeStyle(
        logotype,
        containerHeight,
        containerRadius,
        logoHeight,
        iconWrapHeight,
        middleMargin,
        paddingValues
    )

    /**
     *L
     */
    data class Large(
        override val logotype: Logotype,
        override val containerHeight: Dp = 24.dp,
        override val containerRadius: Dp = radius4,
        override val logoHeight: Dp = 12.dp,
        override val iconWrapHeight: Dp = 12.dp,
        override val middleMargin: Dp = 2.dp,
        override val paddingValues: PaddingValues = PaddingValues(
            start = 6.dp, end = 6.dp
        ),
    ) : LogotypeStyle(
        logotype,
        containerHeight,
        containerRadius,
        logoHeight,
        iconWrapHeight,
        middleMargin,
        paddingValues
    )

    /**
     * 직접스타일 사용
     */
    data class Custom(
        override val logotype: Logotype,
        override val containerHeight: Dp,
        override val containerRadius: Dp,
        override val logoHeight: Dp,
        override val iconWrapHeight: Dp = 12.dp,
        override val middleMargin: Dp,
        override val paddingValues: PaddingValues,
        val textStyle: TextStyle,
    ) : LogotypeStyle(
        logotype,
        containerHeight,
        containerRadius,
        logoHeight,
        iconWrapHeight,
        middleMargin,
        paddingValues
    )
}

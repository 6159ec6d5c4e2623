/*
 * Defines a closed set of stepper button styles, each a singleton that fixes icon size, plus and
 * minus drawables, enabled and disabled icon colors, enabled and disabled background ShapeInfo,
 * and horizontal padding. The base constructor supplies defaults, so each plain object passes only
 * what it changes. The nested YDS family instead takes all eight values and overrides every
 * property. Nothing here picks between the enabled and disabled values; each type only carries
 * both, and holds no mutable state.
 */
package kr.solvavik.abouthere.common.yds.model.type

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.RoundViewOutline
import kr.solvavik.abouthere.common.yds.foundation.backgroundFieldDisabled
import kr.solvavik.abouthere.common.yds.foundation.backgroundFieldHover
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderSelected
import kr.solvavik.abouthere.common.yds.foundation.buttonDisabled
import kr.solvavik.abouthere.common.yds.foundation.buttonOutlineDisabled
import kr.solvavik.abouthere.common.yds.foundation.buttonPrimary
import kr.solvavik.abouthere.common.yds.foundation.buttonWhite
import kr.solvavik.abouthere.common.yds.foundation.buttonWhiteOutline
import kr.solvavik.abouthere.common.yds.foundation.c850_8
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nd100
import kr.solvavik.abouthere.common.yds.foundation.nd16
import kr.solvavik.abouthere.common.yds.foundation.nd4
import kr.solvavik.abouthere.common.yds.foundation.nd8
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.transparent
import kr.solvavik.abouthere.common.yds.model.ShapeInfo

/**
 * These defaults apply wherever a subtype omits an argument. Icons are 24.dp ic_add and ic_remove,
 * nd80, and nd100 when disabled. Fills are circular backgroundFieldHover and
 * backgroundFieldDisabled with no stroke, and there is no horizontal padding.
 */
@Immutable
sealed class StepperButtonType(
    open val stepperButtonIconSize: Dp = 24.dp,
    open val plusIcon: Int = R.drawable.ic_add,
    open val minusIcon: Int = R.drawable.ic_remove,
    open val iconColor: Color = nd80,
    open val disabledIconColor: Color = nd100,
    open val background: ShapeInfo = ShapeInfo(
        color = backgroundFieldHover,
        type = RoundViewOutline.Circle
    ),
    open val disableBackground: ShapeInfo = ShapeInfo(
        color = backgroundFieldDisabled,
        type = RoundViewOutline.Circle
    ),
    open val horizontalPadding: Dp = 0.dp
) {
    // 일반
    @Immutable
    object Normal : StepperButtonType(
        disabledIconColor = nd8,
        background = ShapeInfo(
            color = transparent,
            strokeWidth = 2.dp,
            strokeColor = nd8,
            type = RoundViewOutline.Circle
        ),
        disableBackground = ShapeInfo(
            color = transparent,
            strokeWidth = 2.dp,
            strokeColor = nd4,
            type = RoundViewOutline.Circle
        )
    )

    /**
     * Uses the same 2.dp strokes as Normal, nd8 enabled and nd4 disabled. The enabled fill is
     * backgroundPrimary, while the disabled fill stays transparent. The icon keeps the default
     * 24.dp and nd80.
     */
    @Immutable
    object Space : StepperButtonType(
        disabledIconColor = nd8,
        background = ShapeInfo(
            color = backgroundPrimary,
            strokeWidth = 2.dp,
            strokeColor = nd8,
            type = RoundViewOutline.Circle
        ),
        disableBackground = ShapeInfo(
            color = transparent,
            strokeWidth = 2.dp,
            strokeColor = nd4,
            type = RoundViewOutline.Circle
        )
    )

    /**
     * Shrinks the icon to 18.dp and thins the enabled stroke to 1.2.dp, while the disabled stroke
     * stays 2.dp nd4. The stroke width therefore differs between states, though both states fill
     * with backgroundPrimary.
     */
    @Immutable
    object SpaceOption : StepperButtonType(
        stepperButtonIconSize = 18.dp,
        disabledIconColor = nd8,
        background = ShapeInfo(
            color = backgroundPrimary,
            strokeWidth = 1.2.dp,
            strokeColor = nd8,
            type = RoundViewOutline.Circle
        ),
        disableBackground = ShapeInfo(
            color = backgroundPrimary,
            strokeWidth = 2.dp,
            strokeColor = nd4,
            type = RoundViewOutline.Circle
        )
    )

    // 내주변
    @Immutable
    object Nearby : StepperButtonType(
        disabledIconColor = nd8,
        background = ShapeInfo(
            color = backgroundPrimary,
            strokeWidth = 2.dp,
            strokeColor = nd8,
            type = RoundViewOutline.Circle
        ),
        disableBackground = ShapeInfo(
            color = backgroundPrimary,
            strokeWidth = 2.dp,
            strokeColor = nd4,
            type = RoundViewOutline.Circle
        )
    )

    /**
     * This is the only object outside YDS that overrides iconColor, using buttonPrimary and nd16
     * when disabled. The enabled state is a c850_8 fill ringed in borderSelected.
     */
    @Immutable
    object SkyBlue : StepperButtonType(
        iconColor = buttonPrimary,
        disabledIconColor = nd16,
        background = ShapeInfo(
            color = c850_8,
            strokeWidth = 2.dp,
            strokeColor = borderSelected,
            type = RoundViewOutline.Circle
        ),
        disableBackground = ShapeInfo(
            color = backgroundFieldDisabled,
            strokeWidth = 2.dp,
            strokeColor = nd4,
            type = RoundViewOutline.Circle
        )
    )

    /**
     * Passes no arguments, so it is exactly the base defaults. That gives circular fills with a
     * zero-width stroke, unlike the other plain objects, which all draw a 1.2.dp or 2.dp ring.
     */
    @Immutable
    object Legacy : StepperButtonType()

    /**
     * Takes all eight values with no defaults, so each YDS object must spell out its full style.
     * The parameters are override vals, so property reads return these fields. Passing the same
     * values up keeps the base class's own fields equal to them.
     */
    @Immutable
    sealed class YDS constructor(
        override val stepperButtonIconSize: Dp,
        override val plusIcon: Int,
        override val minusIcon: Int,
        override val iconColor: Color,
        override val disabledIconColor: Color,
        override val background: ShapeInfo,
        override val disableBackground: ShapeInfo,
        override val horizontalPadding: Dp
    ): StepperButtonType(
        stepperButtonIconSize = stepperButtonIconSize,
        plusIcon = plusIcon,
        minusIcon = minusIcon,
        iconColor = iconColor,
        disabledIconColor = disabledIconColor,
        background = background,
        disableBackground = disableBackground,
        horizontalPadding = horizontalPadding
    ) {

        // Uses the YDS plus and minus drawables, contentPrimary icons and 1.5.dp outlined circles.
        // It differs from Medium only in its 14.dp icon and 9.dp horizontal padding. As a data
        // object, its toString is its name.
        @Immutable
        data object Small: YDS(
            stepperButtonIconSize = 14.dp,
            plusIcon = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_plus,
            minusIcon = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_minus,
            iconColor = contentPrimary,
            disabledIconColor = contentDisabled,
            background = ShapeInfo(
                color = buttonWhite,
                strokeWidth = 1.5.dp,
                strokeColor = buttonWhiteOutline,
                type = RoundViewOutline.Circle
            ),
            disableBackground = ShapeInfo(
                color = buttonDisabled,
                strokeWidth = 1.5.dp,
                strokeColor = buttonOutlineDisabled,
                type = RoundViewOutline.Circle
            ),
            horizontalPadding = 9.dp
        )

        // Matches Small except for a 16.dp icon and 12.dp horizontal padding. A change to any
        // shared value must be made in both objects to keep them aligned.
        @Immutable
        data object Medium: YDS(
            stepperButtonIconSize = 16.dp,
            plusIcon = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_plus,
            minusIcon = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_minus,
            iconColor = contentPrimary,
            disabledIconColor = contentDisabled,
            background = ShapeInfo(
                color = buttonWhite,
                strokeWidth = 1.5.dp,
                strokeColor = buttonWhiteOutline,
                type = RoundViewOutline.Circle
            ),
            disableBackground = ShapeInfo(
                color = buttonDisabled,
                strokeWidth = 1.5.dp,
                strokeColor = buttonOutlineDisabled,
                type = RoundViewOutline.Circle
            ),
            horizontalPadding = 12.dp
        )
    }
}

/*
 * Defines the fixed set of stepper presets, each a singleton that passes button type, text
 * settings, button size, minimum height, padding and animation duration to the sealed base. Any
 * argument a preset leaves out takes the base default. The text style is a composable getter
 * instead, so it can only be read during composition.
 */
package kr.solvavik.abouthere.common.yds.model.type

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.Body1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Display3Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

/**
 * These defaults are Normal's look: 40 dp buttons, 72 dp minimum height, 12 dp top and 16 dp
 * bottom padding, and animateDuration 0, which every preset here keeps.
 */
@Stable
sealed class StepperType(
    open val stepperButtonType: StepperButtonType = StepperButtonType.Normal,
    open val stepperTextStyle : StepperTextStyle = StepperTextStyle(),
    open val stepperButtonSize : Dp = 40.dp,
    open val minHeight: Dp = 72.dp,
    open val padding : PaddingValues = PaddingValues(
        start = 0.dp,
        top = 12.dp,
        end = 0.dp,
        bottom = 16.dp
    ),
    open val animateDuration: Int = 0,
) {

    /**
     * Defaults to Display3Bold; subtypes override this getter rather than pass a constructor
     * value.
     */
    open val textStyle: TextStyle
        @Composable
        get() = Display3Bold()

    /**
     * Has no defaults, so each YDS preset must state every value; the overrides forward them
     * unchanged to the base.
     */
    @Stable
    sealed class YDS(
        override val stepperButtonType: StepperButtonType,
        override val stepperTextStyle : StepperTextStyle,
        override val stepperButtonSize : Dp,
        override val minHeight: Dp,
        override val padding : PaddingValues,
        override val animateDuration: Int,
    ) : StepperType(stepperButtonType, stepperTextStyle, stepperButtonSize, minHeight, padding, animateDuration){
        // Returns the same Display3Bold as the base, with 40 dp button and height and 8 dp padding
        // only on the sides.
        @Stable
        data object Medium : YDS(
            stepperButtonType = StepperButtonType.YDS.Medium,
            stepperTextStyle = StepperTextStyle(
                infoTextColor = contentPrimary,
                minWidth =56.dp
            ),
            stepperButtonSize = 40.dp,
            minHeight = 40.dp,
            padding = PaddingValues(
                start = 8.dp,
                top = 0.dp,
                end = 8.dp,
                bottom = 0.dp
            ),
            animateDuration = 0,
        ){
            override val textStyle: TextStyle
                @Composable
                get() = Display3Bold()
        }

        // A smaller Medium: 32 dp buttons and height, a 36 dp text width, Body1SemiBold text, same
        // side padding.
        @Stable
        data object Small : YDS(
            stepperButtonType = StepperButtonType.YDS.Small,
            stepperTextStyle = StepperTextStyle(
                infoTextColor = contentPrimary,
                minWidth = 36.dp
            ),
            stepperButtonSize = 32.dp,
            minHeight = 32.dp,
            padding = PaddingValues(
                start = 8.dp,
                top = 0.dp,
                end = 8.dp,
                bottom = 0.dp
            ),
            animateDuration = 0,
        ){
            override val textStyle: TextStyle
                @Composable
                get() = Body1SemiBold()
        }
    }

    /**
     * Uses every base default, including StepperTextStyle() with its 72 dp width.
     */
    @Stable
    data object Normal : StepperType()

    /**
     * PaddingValues() is zero on all sides, so this 28 dp preset adds no space around its content.
     */
    @Stable
    data object DomesticOption : StepperType(stepperButtonType = StepperButtonType.YDS.Small,
        stepperTextStyle = StepperTextStyle(infoTextColor = contentPrimary, minWidth = 40.dp),
        stepperButtonSize = 28.dp,
        minHeight = 28.dp,
        padding = PaddingValues()
    ){
        override val textStyle: TextStyle
            @Composable
            get() = Body2SemiBold()
    }

    /**
     * Differs from Normal only in button type.
     */
    @Stable
    data object Foreign : StepperType(stepperButtonType = StepperButtonType.SkyBlue)

    @Stable
    data object Space : StepperType(stepperButtonType = StepperButtonType.Space,
        stepperTextStyle = StepperTextStyle(infoTextColor = contentInteractive, minWidth = 64.dp)
    ){
        /**
         * Copies the theme's font_b and changes only fontSize, to the value of 17.dpToSp().
         */
        override val textStyle: TextStyle
            @Composable
            get() = GCTheme.typography.font_b.copy(
                fontSize = 17.dpToSp()
            )
    }

    /**
     * The smallest preset: 24 dp buttons and height, a 44 dp text slot and zero padding.
     */
    @Stable
    data object SpaceOption : StepperType(stepperButtonType = StepperButtonType.SpaceOption,
        stepperTextStyle = StepperTextStyle(infoTextColor = contentInteractive, minWidth = 44.dp),
        stepperButtonSize = 24.dp,
        minHeight = 24.dp,
        padding = PaddingValues()
    ){
        override val textStyle: TextStyle
            @Composable
            get() = Body2SemiBold()
    }
}

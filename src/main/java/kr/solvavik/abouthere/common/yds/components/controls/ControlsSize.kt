/*
 * Gives controls fixed sizes as a sealed hierarchy: ControlsSize declares width, height and
 * content spacing, and a nested sealed class for each control narrows the type so that an API can
 * accept only the sizes of one control. Each leaf object passes its dp values up through the
 * overriding constructor properties.
 */
package kr.solvavik.abouthere.common.yds.components.controls

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class ControlsSize(
    open val width: Dp,
    open val height: Dp,
    open val contentSpacing: Dp
) {
    // Switch
    sealed class Switch(
        override val width: Dp,
        override val height: Dp,
        override val contentSpacing: Dp
    ): ControlsSize(width, height, contentSpacing) {
        /**
         * Switch has only this one size: 51 by 31 dp with a 12 dp spacing.
         */
        object Large: Switch(51.dp, 31.dp, 12.dp)
    }

    // Radio Button
    sealed class RadioButton(
        override val width: Dp,
        override val height: Dp,
        override val contentSpacing: Dp
    ): ControlsSize(width, height, contentSpacing) {
        /**
         * Large is a 20 dp square with 12 dp spacing.
         */
        object Large: RadioButton(20.dp, 20.dp, 12.dp)
        /**
         * Small shrinks both the box and the spacing: 18 dp square with 8 dp spacing, against 20
         * and 12 for Large.
         */
        object Small: RadioButton(18.dp, 18.dp, 8.dp)
    }

    // CheckBox
    sealed class CheckBox(
        override val width: Dp,
        override val height: Dp,
        override val contentSpacing: Dp
    ): ControlsSize(width, height, contentSpacing) {
        /**
         * The check box sizes use the same values as the radio button sizes.
         */
        object Large: CheckBox(20.dp, 20.dp, 12.dp)
        object Small: CheckBox(18.dp, 18.dp, 8.dp)
    }
}

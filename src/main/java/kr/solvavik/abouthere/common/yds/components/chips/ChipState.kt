/*
 * Defines a closed set of chip appearance presets. Each preset fixes the background, border, left
 * icon, text and right icon colors, plus the icon sizes and the height. Presets are grouped by
 * interaction state: Default, DefaultPress, SelectedPress, Selected and Disabled. Inside each
 * group, data objects name the visual variant. Code reading a ChipState gets everything it needs
 * from the base properties, and because the hierarchy is sealed, a `when` over it can be
 * exhaustive. Not every variant exists in every group, so callers that move a variant between
 * states must handle the gaps.
 */
package kr.solvavik.abouthere.common.yds.components.chips

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.buttonDefault
import kr.solvavik.abouthere.common.yds.foundation.buttonDefaultHover
import kr.solvavik.abouthere.common.yds.foundation.buttonDefaultOutline
import kr.solvavik.abouthere.common.yds.foundation.buttonDefaultOutlineDisabled
import kr.solvavik.abouthere.common.yds.foundation.buttonDisabled
import kr.solvavik.abouthere.common.yds.foundation.buttonSecondary
import kr.solvavik.abouthere.common.yds.foundation.buttonSecondaryHover
import kr.solvavik.abouthere.common.yds.foundation.buttonTertiary
import kr.solvavik.abouthere.common.yds.foundation.buttonTertiaryHover
import kr.solvavik.abouthere.common.yds.foundation.buttonTertiaryOutline
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.nd8
import kr.solvavik.abouthere.common.yds.foundation.nd80

@Immutable
sealed class ChipState(
    open val backgroundColor: Color,
    open val borderColor: Color,
    open val leftImageColor: Color,
    open val textColor: Color,
    open val rightImageColor: Color,
    open val leftImageSize: Dp = 14.dp,
    open val rightImageSize: Dp = 14.dp,
    open val height: Dp = 32.dp
) {
    /**
     * Resting, unselected chip. Like every group, it redeclares the full constructor, overrides
     * each base property and forwards the same arguments to ChipState, so both copies always hold
     * equal values. Adding a property to ChipState means adding it to all five groups as well.
     */
    @Immutable
    sealed class Default(
        override val backgroundColor: Color,
        override val borderColor: Color,
        override val leftImageColor: Color,
        override val textColor: Color,
        override var rightImageColor: Color,
        override val leftImageSize: Dp = 14.dp,
        override val rightImageSize: Dp = 14.dp,
        override val height: Dp = 32.dp,
    ) : ChipState(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        leftImageColor = leftImageColor,
        textColor = textColor,
        rightImageColor = rightImageColor,
        leftImageSize = leftImageSize,
        rightImageSize = rightImageSize,
        height = height
    ) {

        /**
         * Light fill on buttonDefault with a separate buttonDefaultOutline border. Icons and text
         * all use contentPrimary.
         */
        data object Outline : Default(
            backgroundColor = buttonDefault,
            borderColor = buttonDefaultOutline,
            leftImageColor = contentPrimary,
            textColor = contentPrimary,
            rightImageColor = contentPrimary
        )

        /**
         * Border and fill share buttonSecondary, so the outline does not stand apart from the
         * fill.
         */
        data object Solid : Default(
            backgroundColor = buttonSecondary,
            borderColor = buttonSecondary,
            leftImageColor = contentPrimary,
            textColor = contentPrimary,
            rightImageColor = contentPrimary
        )

        /**
         * Icons and text use contentInteractive, framed by the tertiary outline over a
         * buttonDefault fill.
         */
        data object NearbySearch : Default(
            backgroundColor = buttonDefault,
            borderColor = buttonTertiaryOutline,
            leftImageColor = contentInteractive,
            textColor = contentInteractive,
            rightImageColor = contentInteractive
        )

        /**
         * Fill and border both use buttonDefaultHover, and all content uses nd80.
         */
        data object ForeignPDP : Default(
            backgroundColor = buttonDefaultHover,
            borderColor = buttonDefaultHover,
            leftImageColor = nd80,
            textColor = nd80,
            rightImageColor = nd80
        )

        /**
         * Only preset that overrides the sizes: 18.dp icons and 48.dp height instead of 14.dp and
         * 32.dp. It exists only in Default, so there is no pressed, selected or disabled
         * counterpart.
         */
        data object ForeignCalendar : Default(
            backgroundColor = buttonDefault,
            borderColor = nd8,
            leftImageColor = nd80,
            textColor = nd80,
            rightImageColor = nd80,
            leftImageSize = 18.dp,
            rightImageSize = 18.dp,
            height = 48.dp
        )

        /**
         * Only Default preset whose right icon differs from its text: contentQuaternary against
         * contentPrimary.
         */
        data object Area : Default(
            backgroundColor = buttonDefault,
            borderColor = buttonDefaultOutline,
            leftImageColor = contentPrimary,
            textColor = contentPrimary,
            rightImageColor = contentQuaternary
        )
    }

    /**
     * Pressed, unselected chip. Its variants mirror Default except ForeignCalendar, which has no
     * entry here.
     */
    @Immutable
    sealed class DefaultPress(
        override val backgroundColor: Color,
        override val borderColor: Color,
        override val leftImageColor: Color,
        override val textColor: Color,
        override var rightImageColor: Color,
        override val leftImageSize: Dp = 14.dp,
        override val rightImageSize: Dp = 14.dp,
        override val height: Dp = 32.dp,
    ) : ChipState(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        leftImageColor = leftImageColor,
        textColor = textColor,
        rightImageColor = rightImageColor,
        leftImageSize = leftImageSize,
        rightImageSize = rightImageSize,
        height = height
    ) {

        /**
         * Only the fill changes against Default.Outline, from buttonDefault to buttonDefaultHover.
         * Border and content stay the same.
         */
        data object Outline : DefaultPress(
            backgroundColor = buttonDefaultHover,
            borderColor = buttonDefaultOutline,
            leftImageColor = contentPrimary,
            textColor = contentPrimary,
            rightImageColor = contentPrimary
        )

        /**
         * Fill and border both move to buttonSecondaryHover, keeping the single-color look of
         * Default.Solid.
         */
        data object Solid : DefaultPress(
            backgroundColor = buttonSecondaryHover,
            borderColor = buttonSecondaryHover,
            leftImageColor = contentPrimary,
            textColor = contentPrimary,
            rightImageColor = contentPrimary
        )

        /**
         * Values are identical to Default.NearbySearch, so switching between these two states
         * changes no color.
         */
        data object NearbySearch : DefaultPress(
            backgroundColor = buttonDefault,
            borderColor = buttonTertiaryOutline,
            leftImageColor = contentInteractive,
            textColor = contentInteractive,
            rightImageColor = contentInteractive
        )

        /**
         * Values are identical to Default.ForeignPDP.
         */
        data object ForeignPDP : DefaultPress(
            backgroundColor = buttonDefaultHover,
            borderColor = buttonDefaultHover,
            leftImageColor = nd80,
            textColor = nd80,
            rightImageColor = nd80
        )

        /**
         * Fill moves to buttonDefaultHover as in Outline. The right icon keeps contentQuaternary,
         * matching Default.Area.
         */
        data object Area : DefaultPress(
            backgroundColor = buttonDefaultHover,
            borderColor = buttonDefaultOutline,
            leftImageColor = contentPrimary,
            textColor = contentPrimary,
            rightImageColor = contentQuaternary
        )
    }

    /**
     * Pressed while selected. Only Outline, Solid and ForeignPDP exist here.
     */
    @Immutable
    sealed class SelectedPress(
        override val backgroundColor: Color,
        override val borderColor: Color,
        override val leftImageColor: Color,
        override val textColor: Color,
        override var rightImageColor: Color,
        override val leftImageSize: Dp = 14.dp,
        override val rightImageSize: Dp = 14.dp,
        override val height: Dp = 32.dp,
    ) : ChipState(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        leftImageColor = leftImageColor,
        textColor = textColor,
        rightImageColor = rightImageColor,
        leftImageSize = leftImageSize,
        rightImageSize = rightImageSize,
        height = height
    ) {

        /**
         * Uses buttonTertiaryHover for the fill, against buttonTertiary in Selected.Outline.
         * Content stays contentInteractive.
         */
        data object Outline : SelectedPress(
            backgroundColor = buttonTertiaryHover,
            borderColor = buttonTertiaryOutline,
            leftImageColor = contentInteractive,
            textColor = contentInteractive,
            rightImageColor = contentInteractive
        )

        /**
         * Holds the same values as SelectedPress.Outline, so Outline and Solid chips look alike
         * once selected and pressed.
         */
        data object Solid : SelectedPress(
            backgroundColor = buttonTertiaryHover,
            borderColor = buttonTertiaryOutline,
            leftImageColor = contentInteractive,
            textColor = contentInteractive,
            rightImageColor = contentInteractive
        )

        /**
         * Fill and border use the contentInteractive token, with contentInversePrimary for icons
         * and text. This reverses the roles of the unselected ForeignPDP colors.
         */
        data object ForeignPDP : SelectedPress(
            backgroundColor = contentInteractive,
            borderColor = contentInteractive,
            leftImageColor = contentInversePrimary,
            textColor = contentInversePrimary,
            rightImageColor = contentInversePrimary
        )
    }



    /**
     * Selected chip at rest, with the same three variants as SelectedPress.
     */
    @Immutable
    sealed class Selected(
        override val backgroundColor: Color,
        override val borderColor: Color,
        override val leftImageColor: Color,
        override val textColor: Color,
        override var rightImageColor: Color,
        override val leftImageSize: Dp = 14.dp,
        override val rightImageSize: Dp = 14.dp,
        override val height: Dp = 32.dp,
    ) : ChipState(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        leftImageColor = leftImageColor,
        textColor = textColor,
        rightImageColor = rightImageColor,
        leftImageSize = leftImageSize,
        rightImageSize = rightImageSize,
        height = height
    ) {

        /**
         * Uses a buttonTertiary fill with the tertiary outline and contentInteractive content.
         */
        data object Outline : Selected(
            backgroundColor = buttonTertiary,
            borderColor = buttonTertiaryOutline,
            leftImageColor = contentInteractive,
            textColor = contentInteractive,
            rightImageColor = contentInteractive
        )

        /**
         * Identical to Selected.Outline. Selection makes the two variants look the same.
         */
        data object Solid : Selected(
            backgroundColor = buttonTertiary,
            borderColor = buttonTertiaryOutline,
            leftImageColor = contentInteractive,
            textColor = contentInteractive,
            rightImageColor = contentInteractive
        )

        /**
         * Same values as SelectedPress.ForeignPDP, so pressing a selected ForeignPDP chip leaves
         * its colors unchanged.
         */
        data object ForeignPDP : Selected(
            backgroundColor = contentInteractive,
            borderColor = contentInteractive,
            leftImageColor = contentInversePrimary,
            textColor = contentInversePrimary,
            rightImageColor = contentInversePrimary
        )
    }




    /**
     * Disabled chip, offered only for Outline and Solid. The other variants have no disabled
     * preset in this hierarchy.
     */
    @Immutable
    sealed class Disabled(
        override val backgroundColor: Color,
        override val borderColor: Color,
        override val leftImageColor: Color,
        override val textColor: Color,
        override var rightImageColor: Color,
        override val leftImageSize: Dp = 14.dp,
        override val rightImageSize: Dp = 14.dp,
        override val height: Dp = 32.dp,
    ) : ChipState(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        leftImageColor = leftImageColor,
        textColor = textColor,
        rightImageColor = rightImageColor,
        leftImageSize = leftImageSize,
        rightImageSize = rightImageSize,
        height = height
    ) {

        /**
         * Keeps a visible border through buttonDefaultOutlineDisabled over a buttonDisabled fill.
         * All content uses contentDisabled.
         */
        data object Outline : Disabled(
            backgroundColor = buttonDisabled,
            borderColor = buttonDefaultOutlineDisabled,
            leftImageColor = contentDisabled,
            textColor = contentDisabled,
            rightImageColor = contentDisabled
        )

        /**
         * Border matches the buttonDisabled fill, keeping the single-color look of the Solid
         * variants.
         */
        data object Solid : Disabled(
            backgroundColor = buttonDisabled,
            borderColor = buttonDisabled,
            leftImageColor = contentDisabled,
            textColor = contentDisabled,
            rightImageColor = contentDisabled
        )
    }
}

/*
 * Describes how a label list item looks: colors, label width and right icon size and color,
 * grouped in a sealed hierarchy of two preset variants and a fully specified Custom variant. The
 * presets take their defaults from foundation color tokens. Only Custom stores text styles. The
 * extension properties at the bottom pick the text styles for any variant: presets call composable
 * typography functions, and Custom returns its stored values. Because of this, those properties
 * can only be read during composition.
 */
package kr.solvavik.abouthere.common.yds.components.listitem.label

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingMedium

@Immutable
sealed class LabelListItemStyle(
    open val backgroundColor: Color,
    open val labelColor: Color,
    open val primaryTextColor: Color,
    open val secondaryTextColor: Color,
    open val secondaryEmphasisColor: Color,
    open val labelWidth: Dp,
    open val icnRightSize: Dp,
    open val icnRightColor: Color,
) {

    /**
     * Every value has a default, and being a data class, copy(labelWidth = 90.dp) changes one
     * value while keeping the rest.
     */
    @Immutable
    data class SingleLine(
        override val backgroundColor: Color = backgroundPrimary,
        override val labelColor: Color = contentAdditionalSecondary,
        override val primaryTextColor: Color = contentPrimary,
        override val secondaryTextColor: Color = contentTertiary,
        override val secondaryEmphasisColor: Color = contentCritical,
        override val labelWidth: Dp = 75.dp,
        override val icnRightSize: Dp = 20.dp,
        override val icnRightColor: Color = contentQuaternary,
    ) : LabelListItemStyle(
        backgroundColor = backgroundColor,
        labelColor = labelColor,
        primaryTextColor = primaryTextColor,
        secondaryTextColor = secondaryTextColor,
        secondaryEmphasisColor = secondaryEmphasisColor,
        labelWidth = labelWidth,
        icnRightSize = icnRightSize,
        icnRightColor = icnRightColor
    )

    /**
     * Defaults match SingleLine value for value, so the two presets differ only by type, which
     * callers can branch on.
     */
    @Immutable
    data class TwoLine(
        override val backgroundColor: Color = backgroundPrimary,
        override val labelColor: Color = contentAdditionalSecondary,
        override val primaryTextColor: Color = contentPrimary,
        override val secondaryTextColor: Color = contentTertiary,
        override val secondaryEmphasisColor: Color = contentCritical,
        override val labelWidth: Dp = 75.dp,
        override val icnRightSize: Dp = 20.dp,
        override val icnRightColor: Color = contentQuaternary,
    ) : LabelListItemStyle(
        backgroundColor = backgroundColor,
        labelColor = labelColor,
        primaryTextColor = primaryTextColor,
        secondaryTextColor = secondaryTextColor,
        secondaryEmphasisColor = secondaryEmphasisColor,
        labelWidth = labelWidth,
        icnRightSize = icnRightSize,
        icnRightColor = icnRightColor
    )

    /**
     * Has no defaults, so a caller must supply every color, size and text style.
     */
    @Immutable
    data class Custom(
        override val backgroundColor: Color,
        override val labelColor: Color,
        override val primaryTextColor: Color,
        override val secondaryTextColor: Color,
        override val secondaryEmphasisColor: Color,
        override val labelWidth: Dp,
        override val icnRightSize: Dp,
        override val icnRightColor: Color,
        val labelTextStyle: TextStyle,
        val primaryTextStyle: TextStyle,
        val secondaryTextStyle: TextStyle,
    ): LabelListItemStyle(
        backgroundColor = backgroundColor,
        labelColor = labelColor,
        primaryTextColor = primaryTextColor,
        secondaryTextColor = secondaryTextColor,
        secondaryEmphasisColor = secondaryEmphasisColor,
        labelWidth = labelWidth,
        icnRightSize = icnRightSize,
        icnRightColor = icnRightColor
    )
}

/**
 * The when has no else branch, so adding a subclass stops this from compiling until the new case
 * is handled.
 */
val LabelListItemStyle.labelTextStyle: TextStyle
    /**
     * In the Custom branch, this.labelTextStyle resolves to Custom's own property, because members
     * win over extensions, so it returns the stored style instead of calling this getter again.
     */
    @Composable
    get() = when(this) {
        is LabelListItemStyle.SingleLine -> Body2LeadingBold()
        is LabelListItemStyle.TwoLine -> Body2LeadingBold()
        is LabelListItemStyle.Custom -> this.labelTextStyle
    }

/**
 * Both presets use Body2LeadingMedium here, while the label uses the bold variant.
 */
val LabelListItemStyle.primaryTextStyle: TextStyle
    @Composable
    get() = when(this) {
        is LabelListItemStyle.SingleLine -> Body2LeadingMedium()
        is LabelListItemStyle.TwoLine -> Body2LeadingMedium()
        is LabelListItemStyle.Custom -> this.primaryTextStyle
    }

/**
 * For the presets this matches primaryTextStyle, so only Custom can give secondary text a
 * different style; secondary text can still differ in color.
 */
val LabelListItemStyle.secondaryTextStyle: TextStyle
    @Composable
    get() = when(this) {
        is LabelListItemStyle.SingleLine -> Body2LeadingMedium()
        is LabelListItemStyle.TwoLine -> Body2LeadingMedium()
        is LabelListItemStyle.Custom -> this.secondaryTextStyle
    }

package kr.solvavik.abouthere.common.yds.components.listitem.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingMedium

/**
 * Label text is bold for both SingleLine and TwoLine, so the line count never changes the font
 * here; only Custom supplies its own style, which this extension does not override because the
 * member property takes precedence.
 */
val LabelListItemStyle.labelTextStyle: TextStyle
    @Composable
    get() = when(this) {
        is LabelListItemStyle.SingleLine -> Body2LeadingBold()
        is LabelListItemStyle.TwoLine -> Body2LeadingBold()
        is LabelListItemStyle.Custom -> this.labelTextStyle
    }

/**
 * Primary and secondary text share the medium style for the fixed variants, leaving bold to mark
 * only the label.
 */
val LabelListItemStyle.primaryTextStyle: TextStyle
    @Composable
    get() = when(this) {
        is LabelListItemStyle.SingleLine -> Body2LeadingMedium()
        is LabelListItemStyle.TwoLine -> Body2LeadingMedium()
        is LabelListItemStyle.Custom -> this.primaryTextStyle
    }

val LabelListItemStyle.secondaryTextStyle: TextStyle
    @Composable
    get() = when(this) {
        is LabelListItemStyle.SingleLine -> Body2LeadingMedium()
        is LabelListItemStyle.TwoLine -> Body2LeadingMedium()
        is LabelListItemStyle.Custom -> this.secondaryTextStyle
    }

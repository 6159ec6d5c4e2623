/*
 * Holds the dimensions and text styles for a basic list item in two variants: a fixed Default and
 * a Custom whose every value comes from the caller. Layout code reads the Dp fields directly and
 * calls getCenterContentVerticalPadding to choose vertical padding. It calls the three composable
 * getters for text styles, which Default takes from the foundation typography functions and Custom
 * returns from its own fields. Because the class is sealed, the when expressions in those getters
 * cover both variants without an else branch.
 */
package kr.solvavik.abouthere.common.yds.components.listitem.basic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingMedium
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Title2LeadingMedium

@Immutable
sealed class BasicListItemSize(
    open val leadingIconSize: Dp,
    open val innerHorizontalPadding: Dp,
    open val centerContentSingleLineVerticalPadding: Dp,
    open val centerContentTwoLineVerticalPadding: Dp,
    open val spacingBetweenLeadingIconAndCenterContent: Dp,
    open val spacingBetweenListTextAndSubText: Dp,
    open val spacingBetweenListTextAndDotBadge: Dp,
    open val spacingBetweenListTextAndNumberBadge: Dp,
    open val spacingBetweenCenterContentAndRightContent: Dp,
) {
    /**
     * Picks the padding only by whether secondaryText is null, not by its content, so an empty
     * string still gets two-line padding. With Default, null gives 14.dp and any string gives
     * 10.dp.
     */
    fun getCenterContentVerticalPadding(secondaryText: String?): Dp {
        return if (secondaryText != null) {
            centerContentTwoLineVerticalPadding
        } else {
            centerContentSingleLineVerticalPadding
        }
    }

    /**
     * Default has no text style fields, so its styles come only from the getters below.
     */
    @Immutable
    data object Default :
        BasicListItemSize(
            leadingIconSize = 20.dp,
            innerHorizontalPadding = 20.dp,
            centerContentSingleLineVerticalPadding = 14.dp,
            centerContentTwoLineVerticalPadding = 10.dp,
            spacingBetweenLeadingIconAndCenterContent = 10.dp,
            spacingBetweenListTextAndSubText = 6.dp,
            spacingBetweenListTextAndDotBadge = 2.dp,
            spacingBetweenListTextAndNumberBadge = 4.dp,
            spacingBetweenCenterContentAndRightContent = 16.dp,
        )

    /**
     * Custom overrides every dimension and adds the three styles that the getters return for this
     * variant.
     */
    @Immutable
    data class Custom(
        override val leadingIconSize: Dp,
        override val innerHorizontalPadding: Dp,
        override val centerContentSingleLineVerticalPadding: Dp,
        override val centerContentTwoLineVerticalPadding: Dp,
        override val spacingBetweenLeadingIconAndCenterContent: Dp,
        override val spacingBetweenListTextAndSubText: Dp,
        override val spacingBetweenListTextAndDotBadge: Dp,
        override val spacingBetweenListTextAndNumberBadge: Dp,
        override val spacingBetweenCenterContentAndRightContent: Dp,
        val listTextStyle: TextStyle,
        val subTextStyle: TextStyle,
        val secondaryTextStyle: TextStyle,
    ) : BasicListItemSize(
        leadingIconSize = leadingIconSize,
        innerHorizontalPadding = innerHorizontalPadding,
        centerContentSingleLineVerticalPadding = centerContentSingleLineVerticalPadding,
        centerContentTwoLineVerticalPadding = centerContentTwoLineVerticalPadding,
        spacingBetweenLeadingIconAndCenterContent = spacingBetweenLeadingIconAndCenterContent,
        spacingBetweenListTextAndSubText = spacingBetweenListTextAndSubText,
        spacingBetweenListTextAndDotBadge = spacingBetweenListTextAndDotBadge,
        spacingBetweenListTextAndNumberBadge = spacingBetweenListTextAndNumberBadge,
        spacingBetweenCenterContentAndRightContent = spacingBetweenCenterContentAndRightContent
    )

    /**
     * Must be called from composition; Default resolves through Title2LeadingMedium at call time.
     */
    @Composable
    fun getListTextStyle(): TextStyle = when (this) {
        is Default -> Title2LeadingMedium()
        is Custom -> listTextStyle
    }

    /**
     * Default gives Body3LeadingRegular for the secondary line.
     */
    @Composable
    fun getSecondaryTextStyle(): TextStyle = when (this) {
        is Default -> Body3LeadingRegular()
        is Custom -> secondaryTextStyle
    }

    /**
     * Default gives Body1LeadingMedium for the sub text.
     */
    @Composable
    fun getSubTextStyle(): TextStyle = when (this) {
        is Default -> Body1LeadingMedium()
        is Custom -> subTextStyle
    }
}

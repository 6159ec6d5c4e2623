/*
 * Describes the closed set of appearance settings for a search list item: a background color, a
 * header icon's size and color, three text colors, and a close icon's size and color. Each
 * subclass redeclares the eight base properties as its own data-class constructor properties and
 * forwards the same values to the base, so code can read them through the base type. Two preset
 * variants take their defaults from the design foundation tokens, while the third requires every
 * value.
 */
package kr.solvavik.abouthere.common.yds.components.listitem.search

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentHighlighted
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

/**
 * Being sealed, a `when` over this type is exhaustive with exactly the three nested subclasses
 * below.
 */
@Immutable
sealed class SearchListItemStyle(
    open val backgroundColor: Color,
    open val headerIconSize: Dp,
    open val headerIconColor: Color,
    open val primaryTextColor: Color,
    open val searchTextColor: Color,
    open val secondaryTextColor: Color,
    open val icnCloseSize: Dp,
    open val icnCloseColor: Color,
    ) {
    /**
     * Defaults are a 20.dp header icon, a 16.dp close icon and foundation colors, so `copy()` can
     * change a single value.
     */
    @Immutable
    data class SingleLine(
        override val backgroundColor: Color = backgroundPrimary,
        override val headerIconSize: Dp = 20.dp,
        override val headerIconColor: Color = contentQuaternary,
        override val primaryTextColor: Color = contentPrimary,
        override val searchTextColor: Color = contentHighlighted,
        override val secondaryTextColor: Color = contentTertiary,
        override val icnCloseSize: Dp = 16.dp,
        override val icnCloseColor: Color = contentQuaternary,
    ) : SearchListItemStyle(
            backgroundColor,
            headerIconSize,
            headerIconColor,
            primaryTextColor,
            searchTextColor,
            secondaryTextColor,
            icnCloseSize,
            icnCloseColor
        )

    /**
     * Defaults match SingleLine field for field. Data-class equality also compares the class, so
     * `SingleLine()` never equals `TwoLine()`, and only the type tells the two layouts apart.
     */
    @Immutable
    data class TwoLine(
        override val backgroundColor: Color = backgroundPrimary,
        override val headerIconSize: Dp = 20.dp,
        override val headerIconColor: Color = contentQuaternary,
        override val primaryTextColor: Color = contentPrimary,
        override val searchTextColor: Color = contentHighlighted,
        override val secondaryTextColor: Color = contentTertiary,
        override val icnCloseSize: Dp = 16.dp,
        override val icnCloseColor: Color = contentQuaternary,
    ) : SearchListItemStyle(
            backgroundColor,
            headerIconSize,
            headerIconColor,
            primaryTextColor,
            searchTextColor,
            secondaryTextColor,
            icnCloseSize,
            icnCloseColor
        )

    /**
     * Has no defaults. It is the only variant with the two text styles, which the base lacks, so
     * code holding a SearchListItemStyle must check for Custom to read them.
     */
    @Immutable
    data class Custom(
        override val backgroundColor: Color,
        override val headerIconSize: Dp,
        override val headerIconColor: Color,
        override val primaryTextColor: Color,
        override val searchTextColor: Color,
        override val secondaryTextColor: Color,
        override val icnCloseSize: Dp,
        override val icnCloseColor: Color,
        val primaryTextStyle: TextStyle,
        val secondaryTextStyle: TextStyle,
    ) : SearchListItemStyle(
        backgroundColor,
        headerIconSize,
        headerIconColor,
        primaryTextColor,
        searchTextColor,
        secondaryTextColor,
        icnCloseSize,
        icnCloseColor
    )
}

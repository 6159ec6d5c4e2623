/*
 * Holds the colors for a control list item's container and its three text roles, and picks one
 * color per role from the item's state. Callers pass the disabled, selected and, for the list
 * text, sorting flags to the getters. Each getter checks disabled first, then selected, and
 * otherwise returns the enabled color. Custom takes all eleven colors from the caller, while
 * Default maps them to shared foundation tokens.
 */
package kr.solvavik.abouthere.common.yds.components.listitem.control

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

/**
 * Every color is an open constructor property, so Custom can re-declare each one as a data class
 * property.
 */
@Immutable
sealed class ControlListItemColor(
    open val containerBackgroundColor: Color,

    open val listTextEnabledColor: Color,
    open val listTextSelectedColor: Color,
    open val listTextSortSelectedColor: Color,
    open val listTextDisabledColor: Color,

    open val subTextEnabledColor: Color,
    open val subTextSelectedColor: Color,
    open val subTextDisabledColor: Color,

    open val secondaryTextEnabledColor: Color,
    open val secondaryTextSelectedColor: Color,
    open val secondaryTextDisabledColor: Color,
) {
    fun getListTextColor(isSelected: Boolean, isDisabled: Boolean, isSorting: Boolean): Color {
        // Disabled overrides every other flag, and sorting counts only for a selected item:
        // selected and sorting gives listTextSortSelectedColor, while sorting alone gives
        // listTextEnabledColor.
        return if (isDisabled) listTextDisabledColor
        else if (isSelected && isSorting) listTextSortSelectedColor
        else if (isSelected) listTextSelectedColor
        else listTextEnabledColor
    }

    fun getSecondaryTextColor(isSelected: Boolean, isDisabled: Boolean): Color {
        // There is no sorting variant here, and an item that is both selected and disabled gets
        // secondaryTextDisabledColor.
        return if (isDisabled) secondaryTextDisabledColor
        else if (isSelected) secondaryTextSelectedColor
        else secondaryTextEnabledColor
    }

    fun getSubTextColor(isSelected: Boolean, isDisabled: Boolean): Color {
        // Follows the same order as getSecondaryTextColor.
        return if (isDisabled) subTextDisabledColor
        else if (isSelected) subTextSelectedColor
        else subTextEnabledColor
    }


    /**
     * Passes each value on to the parent constructor, so the getters return exactly the colors
     * given here.
     */
    @Immutable
    data class Custom(
        override val containerBackgroundColor: Color,

        override val listTextEnabledColor: Color,
        override val listTextSelectedColor: Color,
        override val listTextSortSelectedColor: Color,
        override val listTextDisabledColor: Color,

        override val subTextEnabledColor: Color,
        override val subTextSelectedColor: Color,
        override val subTextDisabledColor: Color,

        override val secondaryTextEnabledColor: Color,
        override val secondaryTextSelectedColor: Color,
        override val secondaryTextDisabledColor: Color,
    ) : ControlListItemColor(
        containerBackgroundColor,
        listTextEnabledColor,
        listTextSelectedColor,
        listTextSortSelectedColor,
        listTextDisabledColor,
        subTextEnabledColor,
        subTextSelectedColor,
        subTextDisabledColor,
        secondaryTextEnabledColor,
        secondaryTextSelectedColor,
        secondaryTextDisabledColor,
    )


    /**
     * Only the list text changes color when selected, and only while sorting, to
     * contentInteractive. Sub and secondary text stay contentTertiary whether selected or not, and
     * every disabled role uses contentDisabled.
     */
    @Immutable
    data object Default : ControlListItemColor(
        containerBackgroundColor = backgroundPrimary,

        listTextEnabledColor = contentPrimary,
        listTextSelectedColor = contentPrimary,
        listTextSortSelectedColor = contentInteractive,
        listTextDisabledColor = contentDisabled,

        subTextEnabledColor = contentTertiary,
        subTextSelectedColor = contentTertiary,
        subTextDisabledColor = contentDisabled,

        secondaryTextEnabledColor = contentTertiary,
        secondaryTextSelectedColor = contentTertiary,
        secondaryTextDisabledColor = contentDisabled,
    )
}

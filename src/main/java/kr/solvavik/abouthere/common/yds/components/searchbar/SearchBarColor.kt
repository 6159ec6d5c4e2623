/*
 * Resolves the search bar's colors from the field's enabled, read-only and focused state. Default
 * maps each state to a foundation color token. Custom returns the single color it was built with
 * for every state. Placeholder, trailing-icon and cursor colors do not depend on state, so they
 * are plain properties on both variants. The four getters are for colors that change with state.
 */
package kr.solvavik.abouthere.common.yds.components.searchbar

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.foundation.backgroundField
import kr.solvavik.abouthere.common.yds.foundation.backgroundFieldDisabled
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderActivated
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentPlaceholder
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.transparent

@Immutable
sealed class SearchBarColor constructor(
    open val placeholderTextColor: Color,
    open val trailingIconColor: Color,
    open val cursorColor: Color,
) {
    @Immutable data object Default : SearchBarColor(
        placeholderTextColor = contentPlaceholder,
        trailingIconColor = contentQuaternary,
        cursorColor = c850,
    )

    /**
     * Each color here is returned as-is by the matching getter, whatever the state flags say.
     */
    @Immutable data class Custom(
        override val placeholderTextColor: Color,
        override val trailingIconColor: Color,
        override val cursorColor: Color,
        val containerBackgroundColor: Color,
        val leadingIconColor: Color,
        val inputTextColor: Color,
        val activateIndicatorColor: Color,
    ) : SearchBarColor(
        placeholderTextColor = placeholderTextColor,
        trailingIconColor = trailingIconColor,
        cursorColor = cursorColor,
    )

    /**
     * Default checks the disabled case first, so a disabled field gets backgroundFieldDisabled
     * even when focused. A focused field that is read-only gets backgroundField, not
     * backgroundPrimary. For example, enabled=true, readOnly=true, focused=true gives
     * backgroundField.
     */
    fun getContainerBackgroundColor(enabled: Boolean, readOnly: Boolean, focused: Boolean): Color {
        return when (this) {
            is Default -> {
                when {
                    !enabled -> backgroundFieldDisabled
                    !readOnly && focused -> backgroundPrimary
                    else -> backgroundField
                }
            }
            is Custom -> containerBackgroundColor
        }
    }

    /**
     * For Default, only the disabled state changes the color. The focused branch and the else
     * branch both give contentPrimary.
     */
    fun getLeadingIconColor(enabled: Boolean, readOnly: Boolean, focused: Boolean): Color {
        return when (this) {
            is Default -> {
                when {
                    !enabled -> contentDisabled
                    !readOnly && focused -> contentPrimary
                    else -> contentPrimary
                }
            }
            is Custom -> leadingIconColor
        }
    }

    /**
     * Uses the same rule as the leading icon: contentDisabled when disabled, otherwise
     * contentPrimary.
     */
    fun getInputTextColor(enabled: Boolean, readOnly: Boolean, focused: Boolean): Color {
        return when (this) {
            is Default -> {
                when {
                    !enabled -> contentDisabled
                    !readOnly && focused -> contentPrimary
                    else -> contentPrimary
                }
            }
            is Custom -> inputTextColor
        }
    }

    /**
     * For Default, the indicator is visible (borderActivated) only when the field is enabled,
     * editable and focused. Every other combination gives transparent.
     */
    fun getActivateIndicatorColor(enabled: Boolean, readOnly: Boolean, focused: Boolean): Color {
        return when (this) {
            is Default -> {
                when {
                    !enabled -> transparent
                    !readOnly && focused -> borderActivated
                    else -> transparent
                }
            }
            is Custom -> activateIndicatorColor
        }
    }

}

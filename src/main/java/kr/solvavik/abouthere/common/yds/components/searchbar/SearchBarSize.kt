/*
 * Supplies the search bar's dimensions and text style through two presets and a Custom variant.
 * Fixed sizes are properties. Values that depend on state come from methods that take the enabled
 * and read-only flags plus focus or whether text is present. Custom returns its stored values
 * whatever the state. getInputTextStyle is composable, so it can only be read during composition.
 */
package kr.solvavik.abouthere.common.yds.components.searchbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold

@Stable
sealed class SearchBarSize constructor(
    open val containerHeight: Dp,
    open val containerRadius: Dp,
    open val leadingIconSize: Dp,
    open val trailingIconSize: Dp,
    open val textFieldPadding: PaddingValues,
) {
    @Stable data object Large : SearchBarSize(
        containerHeight = 48.dp,
        containerRadius = 8.dp,
        leadingIconSize = 20.dp,
        trailingIconSize = 22.dp,
        textFieldPadding = PaddingValues(horizontal = 8.dp),
    )

    @Stable data object Medium : SearchBarSize(
        containerHeight = 42.dp,
        containerRadius = 8.dp,
        leadingIconSize = 18.dp,
        trailingIconSize = 20.dp,
        textFieldPadding = PaddingValues(horizontal = 6.dp),
    )

    @Stable data class Custom(
        override val containerHeight: Dp,
        override val containerRadius: Dp,
        override val leadingIconSize: Dp,
        override val trailingIconSize: Dp,
        override val textFieldPadding: PaddingValues,
        val inputTextStyle: TextStyle,
        val activateIndicatorStrokeWidth: Dp,
        val innerElementsPaddingValues: PaddingValues,
    ) : SearchBarSize(
        containerHeight = containerHeight,
        containerRadius = containerRadius,
        leadingIconSize = leadingIconSize,
        trailingIconSize = trailingIconSize,
        textFieldPadding = textFieldPadding,
    )

    /**
     * This is composable because the preset styles come from composable typography functions.
     */
    @Composable
    fun getInputTextStyle(): TextStyle {
        return when (this) {
            is Medium -> Body1SemiBold()
            is Large -> Title2SemiBold()
            is Custom -> inputTextStyle
        }
    }

    /**
     * The Medium branch matches by type, and Large matches by equality with the object. Both
     * presets draw a 1.5.dp stroke only when the field is enabled, editable and focused. Otherwise
     * the stroke is 0.dp, and disabled is checked first.
     */
    fun getActivateIndicatorStrokeWidth(enabled: Boolean, readOnly: Boolean, focused: Boolean): Dp {
        return when (this) {
            is Medium, Large -> {
                when {
                    !enabled -> 0.dp
                    !readOnly && focused -> 1.5.dp
                    else -> 0.dp
                }
            }
            is Custom -> activateIndicatorStrokeWidth
        }
    }

    /**
     * When an editable field has text, the end padding shrinks to equal the start padding. For
     * example, Large with text gives 14/14 and without text gives 14/20. A disabled field keeps
     * the wider end padding even when it has text, because that check comes first.
     */
    fun getInnerElementsPaddingValues(enabled: Boolean, readOnly: Boolean, textExist: Boolean): PaddingValues {
        return when (this) {
            is Medium -> {
                when {
                    !enabled -> PaddingValues(start = 12.dp, end = 16.dp)
                    !readOnly && textExist -> PaddingValues(start = 12.dp, end = 12.dp)
                    else -> PaddingValues(start = 12.dp, end = 16.dp)
                }
            }
            is Large -> {
                when {
                    !enabled -> PaddingValues(start = 14.dp, end = 20.dp)
                    !readOnly && textExist -> PaddingValues(start = 14.dp, end = 14.dp)
                    else -> PaddingValues(start = 14.dp, end = 20.dp)
                }
            }
            is Custom -> innerElementsPaddingValues
        }
    }
}

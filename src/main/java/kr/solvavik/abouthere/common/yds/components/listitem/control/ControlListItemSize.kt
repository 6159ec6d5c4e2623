/*
 * Describes how a control list item is sized. Small and Medium are preset sizes with fixed
 * spacings, and Custom takes its spacings and text styles from the caller. Each size carries its
 * own inner padding. The three getters return theme text styles for the presets and the stored
 * fields for Custom. They are composable, so they can only be called during composition.
 */
package kr.solvavik.abouthere.common.yds.components.listitem.control

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingMedium
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Title2LeadingMedium

@Stable
sealed class ControlListItemSize(
    open val innerPaddingValues: PaddingValues,
    open val spacingBetweenListTextAndSubText: Dp,
    open val spacingBetweenControlAndSideElement: Dp
){
    @Stable
    data class Small(
        override val innerPaddingValues: PaddingValues
    ) : ControlListItemSize(
        innerPaddingValues = innerPaddingValues,
        spacingBetweenListTextAndSubText = 4.dp,
        spacingBetweenControlAndSideElement = 12.dp
    )

    /**
     * Medium uses the same 12.dp gap between the control and the side element as Small. Only the
     * gap between the list text and the sub text differs: 6.dp here and 4.dp in Small.
     */
    @Stable
    data class Medium(
        override val innerPaddingValues: PaddingValues
    ) : ControlListItemSize(
        innerPaddingValues = innerPaddingValues,
        spacingBetweenControlAndSideElement = 12.dp,
        spacingBetweenListTextAndSubText = 6.dp
    )

    @Stable
    data class Custom(
        override val innerPaddingValues: PaddingValues,
        override val spacingBetweenListTextAndSubText: Dp,
        override val spacingBetweenControlAndSideElement: Dp,
        val listTextStyle: TextStyle,
        val subTextStyle: TextStyle,
        val secondaryTextStyle: TextStyle
    ) : ControlListItemSize(
        innerPaddingValues = innerPaddingValues,
        spacingBetweenListTextAndSubText = spacingBetweenListTextAndSubText,
        spacingBetweenControlAndSideElement = spacingBetweenControlAndSideElement
    )

    /**
     * The when needs no else branch because the class is sealed. Adding another subclass means
     * adding a branch to each of the three getters.
     */
    @Composable
    fun getListTextStyle(): TextStyle = when(this){
        is Medium -> Title2LeadingMedium()
        is Small -> Body1LeadingMedium()
        is Custom -> this.listTextStyle
    }

    @Composable
    fun getSecondaryTextStyle(): TextStyle = when(this){
        is Medium -> Body3LeadingRegular()
        is Small -> Caption1LeadingRegular()
        is Custom -> this.secondaryTextStyle
    }

    /**
     * For Medium and Small this returns the same style as getListTextStyle. Only Custom can give
     * the sub text its own style.
     */
    @Composable
    fun getSubTextStyle(): TextStyle = when(this){
        is Medium -> Title2LeadingMedium()
        is Small -> Body1LeadingMedium()
        is Custom -> this.subTextStyle
    }
}

/*
 * Models two edge tag sizes as fixed bundles of height, corner radius and padding, and maps each
 * size to its typography inside composition via getTextStyle, so geometry and text style are both
 * read from one value.
 */
package kr.solvavik.abouthere.common.yds.components.tag.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Caption3Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption3SemiBold

sealed class EdgeTagStyle(
    open val height: Dp,
    open val radius: Dp,
    open val paddingValues: PaddingValues
) {
    /**
     * With the defaults, 24dp height minus 6dp top and bottom padding leaves 12dp for text; Small
     * leaves 20 − 2×4 = 12dp as well.
     */
    data class Large(
        override val height: Dp = 24.dp,
        override val radius: Dp = 12.dp,
        override val paddingValues: PaddingValues = PaddingValues(
            horizontal = 8.dp,
            vertical = 6.dp
        )
    ) : EdgeTagStyle(
        height = height,
        radius = radius,
        paddingValues = paddingValues
    )

    data class Small(
        override val height: Dp = 20.dp,
        override val radius: Dp = 8.dp,
        override val paddingValues: PaddingValues = PaddingValues(
            horizontal = 8.dp,
            vertical = 4.dp
        )
    ) : EdgeTagStyle(
        height = height,
        radius = radius,
        paddingValues = paddingValues
    )
}

@Composable
fun EdgeTagStyle.getTextStyle(): TextStyle {
    // Because this when is used as an expression over a sealed type, it must stay exhaustive, so a
    // new variant fails to compile until it is mapped here.
    return when (this) {
        is EdgeTagStyle.Large -> Caption3Bold()
        is EdgeTagStyle.Small -> Caption3SemiBold()
    }
}

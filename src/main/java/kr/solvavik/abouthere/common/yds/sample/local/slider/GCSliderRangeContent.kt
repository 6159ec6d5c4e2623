/*
 * Renders the min and max labels for the given value range with fixed padding: 22 dp on each side,
 * 12 dp above and 7 dp below.
 */
package kr.solvavik.abouthere.common.yds.sample.local.slider

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class GCSliderRangeContent(
    private val valueRange: ClosedFloatingPointRange<Float>,
) {

    @Composable
    fun Content() {
        MinAndMaxValueRange(
            modifier = Modifier.padding(
                start = 22.dp,
                top = 12.dp,
                end = 22.dp,
                bottom = 7.dp,
            ),
            valueRange = valueRange,
        )
    }
}

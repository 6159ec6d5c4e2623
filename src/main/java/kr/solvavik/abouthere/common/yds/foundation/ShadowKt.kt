/*
 * Wraps gcShadow in five named shadow levels. Each level passes a fixed color, vertical offset,
 * blur radius and elevation, with the horizontal offset always zero. Callers choose only an extra
 * modifier and a corner radius, and both are forwarded unchanged.
 */
package kr.solvavik.abouthere.common.yds.foundation

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.extension.gcShadow


@Stable
fun Modifier.shadowFlat(
    modifier: Modifier = Modifier,
    borderRadius: Dp = 0.dp,
): Modifier {
    // gcShadow is called on this and already keeps the receiver first in the chain.
    return this.gcShadow(
        modifier =  modifier,
        color = nd100A6,
        offsetX = 0.dp,
        offsetY = 1.dp,
        blurRadius = 2.dp,
        elevation = 5.dp,
        borderRadius =  borderRadius
    )
}

@Stable
fun Modifier.shadowFloat(
    modifier: Modifier = Modifier,
    borderRadius: Dp = 0.dp,
): Modifier {
    // Elevation does not rise with blur across the levels: Float has 20 dp elevation with 8 dp
    // blur, while Raised has 15 dp elevation with 16 dp blur.
    return this.gcShadow(
        modifier =  modifier,
        color = nd24,
        offsetX = 0.dp,
        offsetY = 2.dp,
        blurRadius = 8.dp,
        elevation = 20.dp,
        borderRadius =  borderRadius
    )
}

@Stable
fun Modifier.shadowHeader(
    modifier: Modifier = Modifier,
    borderRadius: Dp = 0.dp,
): Modifier {
    return this.gcShadow(
        modifier =  modifier,
        color = nd4,
        offsetX = 0.dp,
        offsetY = 4.dp,
        blurRadius = 6.dp,
        elevation = 10.dp,
        borderRadius =  borderRadius
    )
}

@Stable
fun Modifier.shadowRasied(
    modifier: Modifier = Modifier,
    borderRadius: Dp = 0.dp,
): Modifier {
    return this.gcShadow(
        modifier =  modifier,
        color = nd8,
        offsetX = 0.dp,
        offsetY = 2.dp,
        blurRadius = 16.dp,
        elevation = 15.dp,
        borderRadius =  borderRadius
    )
}

@Stable
fun Modifier.shadowSheet(
    modifier: Modifier = Modifier,
    borderRadius: Dp = 0.dp,
): Modifier {
    // Sheet has the largest blur and elevation of the set, at 20 dp and 50 dp.
    return this.gcShadow(
        modifier =  modifier,
        color = nd32,
        offsetX = 0.dp,
        offsetY = 4.dp,
        blurRadius = 20.dp,
        elevation = 50.dp,
        borderRadius =  borderRadius
    )
}

package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.sample.local.ColorWrap

/**
 * Holds the flow-row content that lays out one swatch per entry of navyColors; each entry takes
 * an equal share of the row width through weight(1f).
 */
object ComposableSingletonsColorNavyKt {
    /**
     * FlowRowScope is an experimental layout API, so the opt-in is required for weight inside the
     * row.
     */
    @OptIn(ExperimentalLayoutApi::class)
    internal val lambda_1: @Composable FlowRowScope.() -> Unit = {
        navyColors.map { navy ->
            ColorWrap(
                Modifier.weight(1f),
                navy.title,
                isShowTrans = navy.color != null || navy.brush != null,
                isBorder = navy.border,
                deprecatedYdsVersion = navy.deprecatedYdsVersion
            ) {
                // Swatch filled with the entry's color and/or brush when present
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .composed { navy.color?.let { background(it) } ?: this }
                        .composed { navy.brush?.let { background(it) } ?: this }
                )
            }
        }
    }
}

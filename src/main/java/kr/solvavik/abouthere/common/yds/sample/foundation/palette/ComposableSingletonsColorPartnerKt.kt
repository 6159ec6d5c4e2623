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
 * Holds the flow-row content that lays out one swatch per entry of partnerColors; an entry
 * counts as having a color when it carries a solid color, a brush or both.
 */
object ComposableSingletonsColorPartnerKt {
    /**
     * When an entry has both a color and a brush, the color background is drawn first and the
     * brush is painted over it.
     */
    @OptIn(ExperimentalLayoutApi::class)
    internal val lambda_1: @Composable FlowRowScope.() -> Unit = {
        partnerColors.map { partner ->
            ColorWrap(
                Modifier.weight(1f),
                partner.title,
                isShowTrans = partner.color != null || partner.brush != null,
                isBorder = partner.border,
                deprecatedYdsVersion = partner.deprecatedYdsVersion
            ) {
                // Swatch filled with the entry's color and/or brush when present
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .composed { partner.color?.let { background(it) } ?: this }
                        .composed { partner.brush?.let { background(it) } ?: this }
                )
            }
        }
    }
}

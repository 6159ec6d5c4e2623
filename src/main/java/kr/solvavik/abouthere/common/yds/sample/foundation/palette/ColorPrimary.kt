/*
 * Models a primary palette swatch and emits one ColorWrap per entry of primaryColors into the
 * calling flow row. Every item gets weight 1f, so items in the same row share its width equally.
 * Each item's content is a 40 dp tall, full-width Box whose background comes from the entry's
 * color, then its brush, and is skipped for whichever is null.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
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
import androidx.compose.ui.util.fastMap
import kr.solvavik.abouthere.common.yds.sample.local.ColorWrap

/**
 * The fields mirror ColorPermissibleAlpha. Here border keeps its false default unless a caller
 * sets it, and it is forwarded unchanged as isBorder.
 */
internal data class ColorPrimary(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush: Brush? = null,
    val border: Boolean? = false,
) : ComponentInfo(title, deprecatedYdsVersion)

/**
 * Entries are emitted in list order. An entry with both color and brush null gets isShowTrans
 * false.
 */
@OptIn(ExperimentalLayoutApi::class)
internal val colorPrimaryContent: @Composable FlowRowScope.() -> Unit = {
    primaryColors.fastMap { primaryColor ->
        ColorWrap(
            modifier = Modifier.weight(1f),
            title = primaryColor.title,
            isShowTrans = primaryColor.color != null || primaryColor.brush != null,
            isBorder = primaryColor.border,
            deprecatedYdsVersion = primaryColor.deprecatedYdsVersion,
            content = {
                // Solid color and gradient are applied only when set
                val backgroundModifier: Modifier = Modifier.fillMaxWidth().height(40.dp)
                    .composed {
                        // When color is null, this returns the unchanged receiver, so no
                        // background is added.
                        primaryColor.color?.let { background(it) } ?: this
                    }
                    .composed {
                        // The brush is applied last and so paints on top of any solid color
                        // already set.
                        primaryColor.brush?.let { background(it) } ?: this
                    }
                Box(modifier = backgroundModifier)
            }
        )
    }
}

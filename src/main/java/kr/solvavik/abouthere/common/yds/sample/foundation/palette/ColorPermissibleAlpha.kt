/*
 * Describes one palette swatch and renders the permissibleAlphas list as items of a flow row. Each
 * entry becomes one ColorWrap with equal weight in its row. The ColorWrap content is a full-width,
 * 40 dp tall Box painted with the entry's solid color and then its brush, and either may be
 * absent.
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
 * Title and deprecatedYdsVersion go straight to ComponentInfo. Color and brush are each optional,
 * and border is nullable with a default of false.
 */
internal data class ColorPermissibleAlpha(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush : Brush? = null,
    val border: Boolean? = false
) : ComponentInfo(title, deprecatedYdsVersion)

/**
 * isShowTrans is true only when color or brush is set, so an entry with neither passes false.
 */
@OptIn(ExperimentalLayoutApi::class)
internal val colorPermissibleAlphaContent: @Composable FlowRowScope.() -> Unit = {
    permissibleAlphas.fastMap { permissibleAlpha ->
        ColorWrap(
            modifier = Modifier.weight(1f),
            title = permissibleAlpha.title,
            isShowTrans = permissibleAlpha.color != null || permissibleAlpha.brush != null,
            isBorder = permissibleAlpha.border,
            deprecatedYdsVersion = permissibleAlpha.deprecatedYdsVersion,
            content = {
                // Solid color and gradient are applied only when set
                val backgroundModifier: Modifier = Modifier.fillMaxWidth().height(40.dp)
                    .composed {
                        // Inside composed the receiver is the bare Modifier, so a null color
                        // returns it and adds nothing to the chain.
                        permissibleAlpha.color?.let { background(it) } ?: this
                    }
                    .composed {
                        // This runs after the color step, so when both are set the brush is drawn
                        // over the solid color.
                        permissibleAlpha.brush?.let { background(it) } ?: this
                    }
                Box(modifier = backgroundModifier)
            }
        )
    }
}

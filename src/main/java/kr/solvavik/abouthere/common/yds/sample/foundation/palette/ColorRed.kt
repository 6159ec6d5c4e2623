/*
 * Describes one red palette swatch and renders the shared swatch list into a flow row.
 * colorRedContent walks colorRedSamples, wraps each entry in ColorWrap with equal row weight, and
 * fills a 40 dp box from whichever of color or brush the entry carries.
 */
@file:JvmName("ColorRedContentKt")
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
import kr.solvavik.abouthere.common.yds.sample.local.ColorWrap

/**
 * Both color and brush are optional, so an entry with neither becomes an empty cell; border is
 * nullable, defaults to false and is passed on as ColorWrap's isBorder.
 */
data class ColorRed(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush: Brush? = null,
    val border: Boolean? = false,
): ComponentInfo(
    title = title,
    deprecatedYdsVersion = deprecatedYdsVersion
)

/**
 * isShowTrans is false only for entries with neither color nor brush, such as the blank filler
 * entries, and weight(1f) gives each cell in a row an equal share of the width.
 */
@OptIn(ExperimentalLayoutApi::class)
internal val colorRedContent: @Composable FlowRowScope.() -> Unit = {
    colorRedSamples.map { sample ->
        ColorWrap(
            modifier = Modifier.weight(1f),
            title = sample.title,
            isBorder = sample.border,
            deprecatedYdsVersion = sample.deprecatedYdsVersion,
            isShowTrans = sample.color != null || sample.brush != null,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    // Each fill is applied only when the sample defines it
                    .composed { sample.color?.let { background(color = it) } ?: this }
                    .composed { sample.brush?.let { background(brush = it) } ?: this }
            )
        }
    }
}

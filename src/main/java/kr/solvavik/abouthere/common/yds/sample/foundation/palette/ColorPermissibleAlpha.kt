package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * One swatch entry; a null color and brush gives an empty cell, and border is drawn only when it
 * is exactly true.
 */
internal data class ColorPermissibleAlpha(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush : Brush? = null,
    val border: Boolean? = false
) : ComponentInfo(title, deprecatedYdsVersion)

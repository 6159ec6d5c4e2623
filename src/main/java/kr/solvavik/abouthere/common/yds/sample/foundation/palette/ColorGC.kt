package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * One palette swatch: color or brush may be null, and border defaults to false; each entry gets
 * passed field by field to ColorWrap.
 */
@Suppress("ClassName")
internal data class ColorGC(
    override val title          : String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush      : Brush? = null,
    val border     : Boolean? = false,
) : ComponentInfo(title, deprecatedYdsVersion)

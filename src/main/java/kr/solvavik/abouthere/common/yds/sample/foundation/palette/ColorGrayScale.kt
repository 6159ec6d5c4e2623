/*
 * Describes one gray-scale swatch: an optional color, an optional brush and a nullable border that
 * defaults to false. Title and deprecation version are handed up to ComponentInfo.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

@Suppress("ClassName")
internal data class ColorGrayScale(
    override val title          : String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush      : Brush? = null,
    val border     : Boolean? = false,
) : ComponentInfo(title, deprecatedYdsVersion)

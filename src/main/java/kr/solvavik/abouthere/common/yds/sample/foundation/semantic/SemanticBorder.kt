/*
 * Declares SemanticBorder, a ComponentInfo entry with the same fields and defaults as
 * SemanticBackgroundShade: title, optional deprecation version, optional color and brush, and a
 * border flag defaulting to false.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

internal data class SemanticBorder(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush : Brush? = null,
    val border : Boolean? = false,
) : ComponentInfo(title, deprecatedYdsVersion)

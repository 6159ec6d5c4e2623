/*
 * Describes one overlay sample with the same fields as SemanticBackground but as a separate type:
 * the title and optional deprecation go to ComponentInfo, while color, brush and border stay here.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * border defaults to false, not null; color and brush default to null.
 */
data class SemanticBackgroundOverlay(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush: Brush? = null,
    val border: Boolean? = false,
) : ComponentInfo(
    title = title,
    deprecatedYdsVersion = deprecatedYdsVersion
)

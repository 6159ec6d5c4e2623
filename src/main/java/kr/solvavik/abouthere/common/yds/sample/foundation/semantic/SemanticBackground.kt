/*
 * Describes one background sample: the title and optional deprecation go up to ComponentInfo,
 * while the color, brush and border flag stay on this class.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * border is nullable but defaults to false, not null; color and brush both default to null, so an
 * entry may set neither.
 */
data class SemanticBackground(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush: Brush? = null,
    val border: Boolean? = false,
) : ComponentInfo(
    title = title,
    deprecatedYdsVersion = deprecatedYdsVersion
)

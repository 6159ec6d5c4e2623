package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * Sample model for a support color: either a solid color or a brush may be given, and both default
 * to null. Title and deprecation info go to ComponentInfo.
 */
data class SemanticSupport(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush: Brush? = null,
    val border: Boolean? = false,
) : ComponentInfo(title, deprecatedYdsVersion)

/*
 * Describes one content color swatch with the same shape as SemanticButton: a title and optional
 * deprecation version for ComponentInfo, an optional Color or Brush, and a border flag defaulting
 * to false.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

internal data class SemanticContent(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush: Brush? = null,
    val border: Boolean? = false,
): ComponentInfo(title, deprecatedYdsVersion)

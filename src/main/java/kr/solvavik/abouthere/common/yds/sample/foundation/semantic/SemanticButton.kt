/*
 * Describes one button color swatch: a title and an optional deprecation version, both forwarded
 * to ComponentInfo, plus an optional Color or Brush and a nullable border flag that defaults to
 * false.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

internal data class SemanticButton(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush: Brush? = null,
    val border: Boolean? = false,
): ComponentInfo(title, deprecatedYdsVersion)

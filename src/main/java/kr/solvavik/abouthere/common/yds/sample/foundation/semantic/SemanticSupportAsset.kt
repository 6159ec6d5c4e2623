/*
 * Declares the model for support/Asset swatches, with the same fields and defaults as
 * SemanticSupport.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * title and deprecatedYdsVersion are passed up to ComponentInfo.
 */
data class SemanticSupportAsset(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val color: Color? = null,
    val brush: Brush? = null,
    val border: Boolean? = false,
) : ComponentInfo(title, deprecatedYdsVersion)

/*
 * Holds the data for one swatch in the hover color sample palette.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * title and deprecatedYdsVersion are overridden and also passed up to ComponentInfo; color and
 * brush default to null, and border defaults to false.
 */
data class ColorHover(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,

    val color: Color? = null,
    val brush: Brush? = null,
    val border: Boolean? = false
) : ComponentInfo(title, deprecatedYdsVersion)

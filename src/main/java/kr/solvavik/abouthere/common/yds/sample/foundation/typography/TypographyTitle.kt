package kr.solvavik.abouthere.common.yds.sample.foundation.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * The style is a composable lambda, so it is resolved only when rendered. The text defaults to
 * empty, and the supporting and notice texts are optional.
 */
internal data class TypographyTitle(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText : String? = null,
    val noticeText : String? = null,
    val text : String = "",
    val style : @Composable () -> TextStyle
) : ComponentInfo(title = title, deprecatedYdsVersion = deprecatedYdsVersion)

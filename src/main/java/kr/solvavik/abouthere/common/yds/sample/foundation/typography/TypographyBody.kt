package kr.solvavik.abouthere.common.yds.sample.foundation.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * Same shape as TypographyBadge. Its style is also a composable lambda, so it must be invoked from
 * composable code.
 */
private data class TypographyBody(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val text: String = "",
    val style: @Composable () -> TextStyle
) : ComponentInfo(title, deprecatedYdsVersion)

package kr.solvavik.abouthere.common.yds.sample.foundation.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * Text defaults to empty and supportingText and noticeText default to null, so an entry only needs
 * a title and a composable style.
 */
private data class TypographyEdgeCase(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val text: String = "",
    val style: @Composable () -> TextStyle,
) : ComponentInfo(title, deprecatedYdsVersion)

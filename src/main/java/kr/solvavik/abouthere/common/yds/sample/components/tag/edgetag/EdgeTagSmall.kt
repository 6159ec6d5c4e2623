/*
 * Describes one small edge tag sample: a title and an optional deprecated version passed up to
 * ComponentInfo, plus the tag's text, style, background, corner rounding, optional leading icon
 * and full-bleed flag.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.edgetag

import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagBackground
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagRoundType
import kr.solvavik.abouthere.common.yds.components.tag.model.EdgeTagStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * Only title, edgeTagBackground and edgeTagRoundType must be given. Every other field defaults to
 * null, so each sample sets just the options it demonstrates.
 */
internal data class EdgeTagSmall(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val text: String? = null,
    val style: EdgeTagStyle? = null,
    val edgeTagBackground: EdgeTagBackground,
    val edgeTagRoundType: EdgeTagRoundType,
    val leadingIconResId: Int? = null,
    val isFull: Boolean? = null
) : ComponentInfo(title, deprecatedYdsVersion)

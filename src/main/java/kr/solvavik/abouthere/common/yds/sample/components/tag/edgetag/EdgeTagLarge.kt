/*
 * Describes one large edge tag sample as plain data, and hands the title and optional deprecation
 * version up to ComponentInfo.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.edgetag

import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagBackground
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagRoundType
import kr.solvavik.abouthere.common.yds.components.tag.model.EdgeTagStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * Only title, edgeTagBackground and edgeTagRoundType have no defaults. Every other field defaults
 * to null, so a sample sets only the traits it shows.
 */
internal data class EdgeTagLarge(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val text: String? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val style : EdgeTagStyle? = null,
    val edgeTagBackground: EdgeTagBackground,
    val edgeTagRoundType: EdgeTagRoundType,
    val leadingIconResId : Int? = null,
    val isFull : Boolean? = null
) : ComponentInfo(title, deprecatedYdsVersion)

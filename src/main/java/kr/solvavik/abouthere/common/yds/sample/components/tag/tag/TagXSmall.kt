package kr.solvavik.abouthere.common.yds.sample.components.tag.tag

import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * A tag sample entry for the XSmall size. Every field but title defaults to null, so a sample only
 * sets what it shows, and style may be left out.
 */
internal data class TagXSmall(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val text: String? = null,
    val style: TagStyle? = null
): ComponentInfo(title, deprecatedYdsVersion)

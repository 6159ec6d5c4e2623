package kr.solvavik.abouthere.common.yds.sample.components.tag.logotypetag

import kr.solvavik.abouthere.common.yds.components.tag.model.LogotypeStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * Sample entry for a small logotype tag.
 */
internal data class LogotypeTagSmall(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val style: LogotypeStyle? = null,
) : ComponentInfo(title, deprecatedYdsVersion)

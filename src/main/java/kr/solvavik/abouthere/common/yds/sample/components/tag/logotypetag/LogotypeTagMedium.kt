/*
 * Holds the data for one medium logotype tag sample, which the medium sample list fills in and the
 * medium sample section draws.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.logotypetag

import kr.solvavik.abouthere.common.yds.components.tag.model.LogotypeStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * Every field but title defaults to null, so a sample may set only its title and style.
 */
internal data class LogotypeTagMedium(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,

    val supportingText: String? = null,
    val noticeText: String? = null,
    val style: LogotypeStyle? = null
) : ComponentInfo(title, deprecatedYdsVersion)

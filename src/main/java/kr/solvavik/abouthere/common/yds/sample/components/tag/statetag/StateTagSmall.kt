/*
 * Describes one small state-tag sample as a ComponentInfo, with optional display texts and an
 * optional StateTagStyle that the sample screen reads to render the tag.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.statetag

import kr.solvavik.abouthere.common.yds.components.tag.model.StateTagStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * Only title is required; a null style makes the sample screen draw no tag for this entry.
 */
data class StateTagSmall(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val text: String? = null,
    val style: StateTagStyle? = null,
) : ComponentInfo(title, deprecatedYdsVersion)

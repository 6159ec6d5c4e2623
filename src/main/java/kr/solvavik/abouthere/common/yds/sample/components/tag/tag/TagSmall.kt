/*
 * Declares the catalogue entry type for small tag samples, with the same shape as the medium
 * entry: title and deprecatedYdsVersion go to ComponentInfo, and every other field defaults to
 * null.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.tag

import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

internal data class TagSmall(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,

    val supportingText: String? = null,
    val noticeText: String? = null,
    val text: String? = null,
    val style: TagStyle? = null,
) : ComponentInfo(title, deprecatedYdsVersion)

/*
 * Holds one large tag sample entry: the title and optional deprecation version are passed on to
 * ComponentInfo, while supporting text, notice text, text and style are extra optional fields
 * defaulting to null.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.tag

import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

data class TagLarge(override val title: String, override val deprecatedYdsVersion: DeprecatedYdsVersion? = null, val supportingText: String? = null, val noticeText: String? = null, val text: String? = null, val style: TagStyle? = null) : ComponentInfo(title, deprecatedYdsVersion)

/*
 * Describes one symbol-tag sample entry as a ComponentInfo, with optional texts and an optional
 * SymbolTagStyle used when the entry is rendered.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.symboltag

import kr.solvavik.abouthere.common.yds.components.tag.model.SymbolTagStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * A null style makes the sample section skip drawing the tag for this entry.
 */
data class SymbolTag(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val text: String? = null,
    val style: SymbolTagStyle? = null,
) : ComponentInfo(title, deprecatedYdsVersion)

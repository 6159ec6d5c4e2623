/*
 * Describes one sample entry for an action notice: a title and optional deprecation marker passed
 * up to ComponentInfo, plus text, style and an optional icon resource id.
 */
package kr.solvavik.abouthere.common.yds.sample.components.notice

import kr.solvavik.abouthere.common.yds.components.notice.NoticeStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

internal data class ActionNotice(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,

    val text: String,
    val style: NoticeStyle,
    val actionIcon: Int? = null,
) : ComponentInfo(title, deprecatedYdsVersion)

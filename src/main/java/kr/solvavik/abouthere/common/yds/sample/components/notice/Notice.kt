package kr.solvavik.abouthere.common.yds.sample.components.notice

import kr.solvavik.abouthere.common.yds.components.notice.NoticeStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * Same fields as ActionNotice, kept as a separate type for the plain notice samples.
 */
internal data class Notice(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,

    val text: String,
    val style: NoticeStyle,
    val actionIcon: Int? = null,
) : ComponentInfo(
    title, deprecatedYdsVersion
)

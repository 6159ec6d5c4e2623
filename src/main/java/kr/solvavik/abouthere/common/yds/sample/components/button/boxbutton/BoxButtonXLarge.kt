/*
 * Holds the settings for one extra-large box button sample: the title and optional deprecation
 * version go to ComponentInfo, and the rest are optional display settings.
 */
package kr.solvavik.abouthere.common.yds.sample.components.button.boxbutton

import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * Only title is required; every other field has a default, so a sample sets just what differs from
 * an enabled button with no text, color or icons.
 */
internal data class BoxButtonXLarge(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val text: String? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val color: ButtonColor.Box? = null,
    val startIcon: Int? = null,
    val endIcon: Int? = null,
    val enabled: Boolean = true,
) : ComponentInfo(title, deprecatedYdsVersion)

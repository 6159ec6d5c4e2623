package kr.solvavik.abouthere.common.yds.sample.components.button.boxbutton

import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * Sample entry for a large box button. Every optional field is null by default and enabled is
 * true, so a bare title builds a valid entry; title and deprecatedYdsVersion pass through to
 * ComponentInfo.
 */
data class BoxButtonLarge(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val text: String? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,

    val color: ButtonColor.Box? = null,
    val startIcon: Int? = null,
    val endIcon: Int? = null,
    val enabled: Boolean = true
) : ComponentInfo(title, deprecatedYdsVersion)

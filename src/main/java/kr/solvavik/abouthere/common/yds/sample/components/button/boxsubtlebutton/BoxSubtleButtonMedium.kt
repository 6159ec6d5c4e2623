package kr.solvavik.abouthere.common.yds.sample.components.button.boxsubtlebutton

import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * One sample entry for the medium subtle box button, with the same fields and defaults as the
 * large entry type; only title is required.
 */
internal data class BoxSubtleButtonMedium(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val text: String? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val color: ButtonColor.BoxSubtle? = null,
    val startIcon: Int? = null,
    val endIcon: Int? = null,
    val enabled: Boolean = true
): ComponentInfo(title, deprecatedYdsVersion)

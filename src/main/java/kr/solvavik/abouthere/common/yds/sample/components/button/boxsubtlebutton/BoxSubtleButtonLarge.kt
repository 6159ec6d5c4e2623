/*
 * Holds one sample case for the large box subtle button: a title and optional deprecation info
 * passed up to ComponentInfo, plus label texts, a color, drawable resource IDs for the icons and
 * an enabled flag.
 */
package kr.solvavik.abouthere.common.yds.sample.components.button.boxsubtlebutton

import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

internal data class BoxSubtleButtonLarge(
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

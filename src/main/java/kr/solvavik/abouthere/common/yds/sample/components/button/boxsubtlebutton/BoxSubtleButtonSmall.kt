/*
 * Holds the settings for one small box-subtle button sample, with title and deprecatedYdsVersion
 * passed up to the ComponentInfo base.
 */
package kr.solvavik.abouthere.common.yds.sample.components.button.boxsubtlebutton

import androidx.annotation.DrawableRes
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor.BoxSubtle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * Every field except title has a default, so a sample sets only what it changes; the icon fields
 * take drawable resource ids and stay null unless set.
 */
internal data class BoxSubtleButtonSmall(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val text : String? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val color: BoxSubtle? = null,
    @DrawableRes
    val startIcon: Int? = null,
    @DrawableRes
    val endIcon: Int? = null,
    val enabled: Boolean = true
): ComponentInfo(title, deprecatedYdsVersion)

/*
 * Describes one medium text button sample as an immutable value: its label, size, colour, optional
 * icons and three flags, plus the title and deprecation version it passes up to ComponentInfo.
 */
package kr.solvavik.abouthere.common.yds.sample.components.button.textbutton

import androidx.annotation.DrawableRes
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * Only title has no default, so each instance must name one; a null color, startIcon or endIcon is
 * allowed.
 */
data class TextButtonMedium(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val text: String = "동작명",
    val size: ButtonSize.Text? = ButtonSize.Text.Medium,
    val color: ButtonColor.Text? = null,
    @DrawableRes
    val startIcon: Int? = null,
    @DrawableRes
    val endIcon: Int? = null,
    val enabled: Boolean = true,
    val enableTouchArea: Boolean = true,
    val isExistUnderLine: Boolean = false,
): ComponentInfo(title, deprecatedYdsVersion)

package kr.solvavik.abouthere.common.yds.sample.components.button.textbutton

import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * One row of the large text button sample table, where each field maps straight onto a
 * TextButton argument. The nullable size and color let a row leave them unset, and the renderer
 * then falls back to Large and Blue.
 */
internal data class TextButtonLarge(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val text: String = "동작명",
    val size: ButtonSize.Text? = ButtonSize.Text.Large,
    val color: ButtonColor.Text? = null,
    val startIcon: Int? = null,
    val endIcon: Int? = null,
    val enabled: Boolean = true,
    val enableTouchArea: Boolean = true,
    val isExistUnderLine: Boolean = false
) : ComponentInfo(
    title = title,
    deprecatedYdsVersion = deprecatedYdsVersion
)
